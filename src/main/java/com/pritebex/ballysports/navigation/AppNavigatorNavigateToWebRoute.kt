/*
 * Navigates to a WebRoute through featureNavigationImpl.navigateToWebRoute with the controller and
 * optional NavOptions, but no page variety.
 */
package com.pritebex.ballysports.navigation

import androidx.navigation.NavController
import com.pritebex.ballysports.navigation.enums.WebRoute
import androidx.navigation.NavOptions as NavigationContext

public suspend fun AppNavigator.navigateToWebRouteFlow(
    navController: NavController,
    route: WebRoute,
    args: NavigationContext?
) {
    // args is named so it binds to that parameter rather than to the position that holds the page
    // variety in navigateToWebViewFlow's call.
    featureNavigationImpl.navigateToWebRoute(navController, route, args = args)
}
