package com.pritebex.ballysports.navigation

import androidx.navigation.d_2
import navargs.NavigationContext

/**
 * Opens the occupation popup through navigateWith, using the given controller and args.
 */
public suspend fun AppNavigator.navigateToOccupationPopup(navController: d_2, args: NavigationContext) {
    featureNavigationImpl.navigateWith(navController) { featureNavigationImpl.navigateToOccupationPopup(args) }
}
