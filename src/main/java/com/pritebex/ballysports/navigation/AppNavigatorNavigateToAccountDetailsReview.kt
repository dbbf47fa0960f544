/*
 * Starts the account details review flow by handing featureNavigationImpl.navigateWith a callback
 * built from the optional NavOptions.
 */
package com.pritebex.ballysports.navigation

import androidx.navigation.NavController
import androidx.navigation.NavOptions as NavigationContext

public suspend fun AppNavigator.navigateToAccountDetailsReviewFlow(navController: NavController, args: NavigationContext?) {
    // The callback also receives featureNavigationImpl itself.
    featureNavigationImpl.navigateWith(navController, NavigateToAccountDetailsReviewCallback(featureNavigationImpl, args))
}
