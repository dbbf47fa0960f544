package com.pritebex.ballysports.navigation

import androidx.navigation.d_2
import navargs.NavigationContext

/**
 * Hands the controller to navigateWith, which runs the account details review navigation.
 */
public suspend fun AppNavigator.navigateToAccountDetailsReview(navController: d_2, args: NavigationContext) {
    featureNavigationImpl.navigateWith(navController) { featureNavigationImpl.navigateToAccountDetailsReview(args) }
}
