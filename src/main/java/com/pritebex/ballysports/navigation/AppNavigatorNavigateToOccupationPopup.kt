/*
 * Shows the occupation popup through featureNavigationImpl.navigateWith, using a callback built
 * from featureNavigationImpl and the optional NavOptions.
 */
package com.pritebex.ballysports.navigation

import androidx.navigation.NavController
import androidx.navigation.NavOptions as NavigationContext

public suspend fun AppNavigator.navigateToOccupationPopupFlow(navController: NavController, args: NavigationContext?) {
    featureNavigationImpl.navigateWith(navController, NavigateToOccupationPopupCallback(featureNavigationImpl, args))
}
