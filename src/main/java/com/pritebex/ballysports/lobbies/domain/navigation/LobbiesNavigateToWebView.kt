/*
 * Opens a web route through the feature navigation API's web-route helper, handing over the
 * navigator's nav controller and the caller's navigation options.
 */
package com.pritebex.ballysports.lobbies.domain.navigation

import com.pritebex.ballysports.navigation.enums.WebRoute
import webnavigation.navigateToWebRoute
import androidx.navigation.NavOptions as NavigationContext

internal suspend fun LobbiesNavigator.navigateToWebView(
    webRoute: WebRoute,
    navigationContext: NavigationContext?
) {
    featureNavigationApi.navigateToWebRoute(navHostController, webRoute, navigationContext = navigationContext)
}
