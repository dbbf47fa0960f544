package com.pritebex.ballysports.navigation

import androidx.navigation.d_2
import com.pritebex.ballysports.navigation.enums.WebPageVariety
import navargs.NavigationContext

public suspend fun AppNavigator.navigateToWebView(
    navController: d_2,
    url: String?,
    title: String,
    variety: WebPageVariety,
    args: NavigationContext
) {
    // The url may be null, but a title is always required and is passed through unchanged.
    featureNavigationImpl.navigateToWebView(navController, url, title, variety, args)
}
