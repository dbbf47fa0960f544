/*
 * Switches to the given BottomNavigationTab through featureNavigationImpl.navigateToBottomTab,
 * passing the receiver's context and the controller.
 */
package com.pritebex.ballysports.navigation

import androidx.navigation.NavController
import com.pritebex.ballysports.models.domain.bottomnavigation.BottomNavigationTab

public suspend fun AppNavigator.navigateToTabFlow(navController: NavController, tab: BottomNavigationTab) {
    featureNavigationImpl.navigateToBottomTab(context, navController, tab)
}
