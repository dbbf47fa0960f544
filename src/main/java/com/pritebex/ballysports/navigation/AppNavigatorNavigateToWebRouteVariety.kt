package com.pritebex.ballysports.navigation

import androidx.navigation.d_2
import com.pritebex.ballysports.navigation.enums.WebPageVariety
import com.pritebex.ballysports.navigation.enums.WebRoute
import navargs.NavigationContext

/**
 * This overload lets callers choose the WebPageVariety for the route instead of leaving it to
 * navigateToWebRoute.
 */
public suspend fun AppNavigator.navigateToWebView(
    navController: d_2,
    route: WebRoute,
    variety: WebPageVariety,
    args: NavigationContext
) {
    featureNavigationImpl.navigateToWebRoute(navController, route, variety, args)
}
