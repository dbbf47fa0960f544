package com.pritebex.ballysports.navigation

import androidx.navigation.d_2
import navargs.NavigationContext

/**
 * The controller may be null here, unlike most helpers, and goes to navigateWith unchanged.
 */
public suspend fun AppNavigator.navigateToUserMessages(navController: d_2?, args: NavigationContext) {
    featureNavigationImpl.navigateWith(navController) { featureNavigationImpl.navigateToUserMessages(args) }
}
