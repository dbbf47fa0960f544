/*
 * Opens a web page for a predefined WebRoute by passing the controller, route, page variety and
 * NavOptions to NavigationHelper.navigateToWebPage. NavigateToWebRouteAction builds this callback
 * and hands it to navigateWith.
 */
package com.pritebex.ballysports.navigation

import androidx.navigation.NavController
import app.navigation6.NavigationHelper
import com.pritebex.ballysports.navigation.enums.WebPageVariety
import com.pritebex.ballysports.navigation.enums.WebRoute
import androidx.navigation.NavOptions as NavigationContext

class NavigateToWebRouteCallback(
    private val callback: NavigationContext?,
    private val webPageVariety: WebPageVariety,
    private val webRoute: WebRoute,
) : (NavController) -> Unit {
    override fun invoke(navController: NavController) {
        NavigationHelper.navigateToWebPage(
            controller = navController,
            webRoute = webRoute,
            webPageName = webPageVariety,
            callback = callback
        )
    }
}
