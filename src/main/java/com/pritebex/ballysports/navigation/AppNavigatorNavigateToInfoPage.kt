/*
 * Opens the info page for the given InfoPageVariety by delegating to
 * featureNavigationImpl.navigateToInfoPage with the controller and optional NavOptions.
 */
package com.pritebex.ballysports.navigation

import androidx.navigation.NavController
import com.pritebex.ballysports.models.enums.InfoPageVariety
import androidx.navigation.NavOptions as NavigationContext

public suspend fun AppNavigator.navigateToInfoPageFlow(
    navController: NavController,
    variety: InfoPageVariety,
    args: NavigationContext?
) {
    // No context is passed here, unlike the feature and tab calls.
    featureNavigationImpl.navigateToInfoPage(navController, variety, args)
}
