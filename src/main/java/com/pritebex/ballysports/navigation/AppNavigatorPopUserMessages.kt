package com.pritebex.ballysports.navigation

import androidx.navigation.NavController
import com.pritebex.ballysports.R

public suspend fun AppNavigator.popUserMessagesFlow(navController: NavController) {
    // Only pops when the user messages screen is the current destination
    val destination = navController.currentDestination
    // A null destination counts as a different screen, so in that case nothing is popped.
    if (destination != null && destination.id == R.id.mobileUserMessagesFragment) {
        navController.popBackStack()
    }
}
