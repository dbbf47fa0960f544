/*
 * Sends registration screen navigation requests to the feature navigation API. Each public method
 * only launches a coroutine in the lifecycle scope and returns at once, so the navigation runs
 * later and is cancelled if that scope ends first.
 */
package com.pritebex.ballysports.registration.domain.navigation

import android.content.Context
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.navigation.NavController
import com.pritebex.ballysports.navigation.FeatureNavigationImpl
import com.pritebex.ballysports.navigation.enums.WebPageVariety
import com.pritebex.ballysports.navigation.enums.WebRoute
import app.ui.core.Choice
import app.ui.core.DebugNavigation
import app.ui.core.FeatureNavigation
import kotlinx.coroutines.launch
import androidx.navigation.NavOptions as NavigationContext
import webnavigation.NavigationCommand

class RegistrationNavigator(
    context: Context,
    private val navController: NavController,
    private val lifecycleScope: LifecycleCoroutineScope,
    featureNavigationApi: FeatureNavigationImpl
) : DebugNavigation {
    private val context = context
    /**
     * Held as the FeatureNavigation interface, although the constructor requires the concrete
     * implementation.
     */
    private val featureNavigationApi: FeatureNavigation = featureNavigationApi

    /**
     * Here the context parameter is the aliased NavOptions and shadows the Context field. It is
     * forwarded as navigationContext.
     */
    override fun navigateToWebView(context: NavigationContext?, webPageVariety: WebPageVariety, webRoute: WebRoute) {
        lifecycleScope.launch {
            NavigationCommand.navigateToWebRoute(featureNavigationApi = featureNavigationApi, navController = navController, route = webRoute, navigationContext = context)
        }
    }

    fun navigate(destination: Choice, navigationContext: NavigationContext?) {
        lifecycleScope.launch {
            featureNavigationApi.navigateToFeature(
                context,
                navController,
                destination,
                navigationContext
            )
        }
    }

    /**
     * Uses the stored Context and NavController to return to the default tab.
     */
    fun popBackToSports() {
        lifecycleScope.launch {
            featureNavigationApi.navigateToDefaultTab(context, navController)
        }
    }
}
