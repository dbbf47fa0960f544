/*
 * Adapts FeatureNavigationImpl to DebugNavigation, so promotion screens can open web pages through
 * the shared navigateToWebRoute extension with their NavController. Each request is launched on
 * the given lifecycle scope, so it runs as a coroutine tied to the owner's lifecycle.
 */
package com.pritebex.ballysports.promotion.domain.navigation

import android.content.Context
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.navigation.NavController
import androidx.navigation.NavOptions as NavigationContext
import app.ui.core.DebugNavigation
import app.ui.core.FeatureNavigation
import com.pritebex.ballysports.navigation.FeatureNavigationImpl
import com.pritebex.ballysports.navigation.enums.WebPageVariety
import com.pritebex.ballysports.navigation.enums.WebRoute
import kotlinx.coroutines.launch
import webnavigation.navigateToWebRoute

class PromotionsNavigator(
    context: Context,
    val navController: NavController,
    private val lifecycleScope: LifecycleCoroutineScope,
    featureNavigationApi: FeatureNavigationImpl,
) : DebugNavigation {
    /**
     * Typed as the FeatureNavigation interface so the navigateToWebRoute extension is resolved on
     * it.
     */
    private val featureNavigation: FeatureNavigation = featureNavigationApi

    override fun navigateToWebView(
        navigationContext: NavigationContext?,
        webPageVariety: WebPageVariety,
        webRoute: WebRoute
    ) {
        // Launched rather than called directly, so navigation runs in a coroutine that is
        // cancelled if the lifecycle owner is destroyed first.
        lifecycleScope.launch {
            featureNavigation.navigateToWebRoute(navController, webRoute, navigationContext = navigationContext)
        }
    }
}
