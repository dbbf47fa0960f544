package com.pritebex.ballysports.navigation

import androidx.navigation.d_2
import com.pritebex.ballysports.R

public suspend fun AppNavigator.popUserMessages(navController: d_2) {
    // Only pops when the user messages screen is the current destination
    val destination = navController?.g()
    // A null destination counts as a different screen, so in that case nothing is popped.
    if (destination != null && destination.i == R.id.mobileUserMessagesFragment) {
        navController.o()
    }
}
