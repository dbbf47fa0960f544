/*
 * Opens a web view for a raw URL with an optional title and a page variety, forwarding these and
 * the optional NavOptions to featureNavigationImpl.navigateToWebView.
 */
package com.pritebex.ballysports.navigation

import androidx.navigation.NavController
import com.pritebex.ballysports.navigation.enums.WebPageVariety
import androidx.navigation.NavOptions as NavigationContext

public suspend fun AppNavigator.navigateToWebViewDefaultsFlow(
    navController: NavController,
    url: String,
    title: String?,
    variety: WebPageVariety,
    args: NavigationContext?
) {
    featureNavigationImpl.navigateToWebView(navController, url, title, variety, args)
}
