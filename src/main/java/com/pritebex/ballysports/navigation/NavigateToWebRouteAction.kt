package com.pritebex.ballysports.navigation

import androidx.navigation.NavController
import com.pritebex.ballysports.navigation.enums.WebPageVariety
import com.pritebex.ballysports.navigation.enums.WebRoute
import navigation.directions.NavigationContext

class NavigateToWebRouteAction(
    private val featureNavigation: FeatureNavigationImpl,
    private val navController: NavController,
    private val webRoute: WebRoute,
    private val webPageVariety: WebPageVariety,
    private val callback: NavigationContext?,
): () -> NavigationComplete {
    /**
     * Nothing navigates at construction. Each invoke hands a new NavigateToWebRouteCallback to
     * navigateWith and returns its NavigationComplete as is.
     */
    override fun invoke(): NavigationComplete {
        return featureNavigation.navigateWith(
            navController,
            NavigateToWebRouteCallback(
                callback = callback,
                webPageVariety = webPageVariety,
                webRoute = webRoute
            )
        )
    }
}
