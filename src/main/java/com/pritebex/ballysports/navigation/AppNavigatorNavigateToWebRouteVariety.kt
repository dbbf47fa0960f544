/*
 * Navigates to a WebRoute shown as the given WebPageVariety, delegating to
 * featureNavigationImpl.navigateToWebRoute with every argument in position.
 */
package com.pritebex.ballysports.navigation

import androidx.navigation.NavController
import com.pritebex.ballysports.navigation.enums.WebPageVariety
import com.pritebex.ballysports.navigation.enums.WebRoute
import androidx.navigation.NavOptions as NavigationContext

/**
 * This opens a WebRoute, not a raw URL; raw URLs go through navigateToWebViewDefaultsFlow.
 */
public suspend fun AppNavigator.navigateToWebViewFlow(
    navController: NavController,
    route: WebRoute,
    variety: WebPageVariety,
    args: NavigationContext?
) {
    featureNavigationImpl.navigateToWebRoute(navController, route, variety, args)
}
