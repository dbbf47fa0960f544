/*
 * Shows the switch to Spanish popup by passing navigateWith a callback that carries only the
 * optional NavOptions.
 */
package com.pritebex.ballysports.navigation

import androidx.navigation.NavController
import androidx.navigation.NavOptions as NavigationContext

public suspend fun AppNavigator.navigateToSwitchToSpanishPopupFlow(navController: NavController, args: NavigationContext?) {
    featureNavigationImpl.navigateWith(navController, NavigateToSwitchToSpanishPopupCallback(args))
}
