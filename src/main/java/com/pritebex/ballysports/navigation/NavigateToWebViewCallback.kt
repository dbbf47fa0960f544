/*
 * Opens a web page for an arbitrary url rather than a predefined WebRoute. It passes the
 * controller, page variety, url and NavOptions to NavigationHelper.navigateToWebPage by named
 * arguments.
 */
package com.pritebex.ballysports.navigation

import androidx.navigation.NavController
import app.navigation6.NavigationHelper
import com.pritebex.ballysports.navigation.enums.WebPageVariety
import androidx.navigation.NavOptions as NavigationContext

class NavigateToWebViewCallback(
    private val webPageVariety: WebPageVariety,
    private val url: String,
    private val title: String?,
    private val callback: NavigationContext?,
) : (NavController) -> Unit {
    override fun invoke(navController: NavController) {
        NavigationHelper.navigateToWebPage(
            controller = navController,
            webPageName = webPageVariety,
            callback = callback,
            url = url,
        )
    }
}
