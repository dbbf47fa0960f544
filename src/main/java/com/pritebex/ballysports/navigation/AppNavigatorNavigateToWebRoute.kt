package com.pritebex.ballysports.navigation

import androidx.navigation.d_2
import com.pritebex.ballysports.navigation.enums.WebRoute
import navargs.NavigationContext

public suspend fun AppNavigator.navigateToWebView(
    navController: d_2,
    route: WebRoute,
    args: NavigationContext
) {
    // No variety is given, so navigateToWebRoute decides it in this overload.
    featureNavigationImpl.navigateToWebRoute(navController, route, args = args)
}
