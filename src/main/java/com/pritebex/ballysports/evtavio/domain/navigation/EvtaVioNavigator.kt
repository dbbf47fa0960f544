/*
 * Sends navigation requests to the feature navigation API, each from a coroutine launched in the
 * given lifecycle scope, so a request is cancelled with that lifecycle if it has not run yet. A
 * Choice goes to navigateToFeature with the context and NavController, and a WebRoute goes to
 * navigateToWebRoute.
 */
package com.pritebex.ballysports.evtavio.domain.navigation

import android.content.Context
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.navigation.NavController as d_2
import com.pritebex.ballysports.navigation.FeatureNavigationImpl
import com.pritebex.ballysports.navigation.enums.WebPageVariety
import com.pritebex.ballysports.navigation.enums.WebRoute
import app.ui.core.Choice
import app.ui.core.DebugNavigation
import app.ui.core.FeatureNavigation
import kotlinx.coroutines.launch
import androidx.navigation.NavOptions as NavigationContext
import webnavigation.navigateToWebRoute

class EvtaVioNavigator(
    private val context: Context,
    private val navController: d_2,
    private val lifecycleScope: LifecycleCoroutineScope,
    featureNavigationApi: FeatureNavigationImpl,
) : DebugNavigation {

    /**
     * Held as the FeatureNavigation interface. The value is always the FeatureNavigationImpl given
     * to the constructor, so the cast in navigate always succeeds.
     */
    private val featureNavigationApi: FeatureNavigation = featureNavigationApi

    fun navigate(
        destination: Choice,
        navigationContext: NavigationContext?,
    ) {
        lifecycleScope.launch {
            val featureNavigation = featureNavigationApi as FeatureNavigationImpl
            featureNavigation.navigateToFeature(
                context = context,
                navController = navController,
                destination = destination,
                navigationContext = navigationContext,
            )
        }
    }

    override fun navigateToWebView(
        navigationContext: NavigationContext?,
        webPageVariety: WebPageVariety,
        webRoute: WebRoute,
    ) {
        lifecycleScope.launch {
            // An extension call on the interface-typed field, so this path needs no cast.
            featureNavigationApi.navigateToWebRoute(
                navController = navController,
                webRoute = webRoute,
                navigationContext = navigationContext,
            )
        }
    }
}
