/*
 * Starts the app maintenance flow by passing featureNavigationImpl.navigateWith a callback that
 * holds the optional NavOptions.
 */
package com.pritebex.ballysports.navigation

import androidx.navigation.NavController
import androidx.navigation.NavOptions as NavigationContext

public suspend fun AppNavigator.navigateToAppMaintenanceFlow(navController: NavController, args: NavigationContext?) {
    // The callback is built from args alone.
    featureNavigationImpl.navigateWith(navController, NavigateToAppMaintenanceCallback(args))
}
