/*
 * Captures a web-route navigation as a value that returns a NavigationResult. The controller,
 * which may be null, is handed to featureNavigation.navigateWith along with a
 * NavigateToWebRouteCallback. That callback carries the route, page variety and NavOptions, so
 * navigateWith decides whether and how it runs.
 */
package com.pritebex.ballysports.navigation

import androidx.navigation.NavController
import app.ui.core.NavigationResult
import com.pritebex.ballysports.navigation.enums.WebPageVariety
import com.pritebex.ballysports.navigation.enums.WebRoute
import androidx.navigation.NavOptions as NavigationContext

/**
 * All fields are fixed at construction, so repeated invokes build callbacks for the same route,
 * variety and options.
 */
class NavigateToWebRouteAction(
    private val featureNavigation: FeatureNavigationImpl,
    private val navController: NavController?,
    private val webRoute: WebRoute,
    private val webPageVariety: WebPageVariety,
    private val callback: NavigationContext?,
): () -> NavigationResult {
    /**
     * Nothing navigates at construction. Each invoke hands a new NavigateToWebRouteCallback to
     * navigateWith and returns its NavigationResult as is.
     */
    override fun invoke(): NavigationResult {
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
