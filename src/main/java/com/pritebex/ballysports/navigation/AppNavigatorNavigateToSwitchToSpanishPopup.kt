package com.pritebex.ballysports.navigation

import androidx.navigation.d_2
import navargs.NavigationContext

/**
 * Opens the Spanish popup through navigateWith, with the same controller and args.
 */
public suspend fun AppNavigator.navigateToSwitchToSpanishPopup(navController: d_2, args: NavigationContext) {
    featureNavigationImpl.navigateWith(navController) { featureNavigationImpl.navigateToSwitchToSpanishPopup(args) }
}
