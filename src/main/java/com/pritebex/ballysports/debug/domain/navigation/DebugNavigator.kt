/*
 * Sends the debug screen's navigation requests to the app's feature navigation. Each method
 * launches on the given lifecycle scope, so the work is cancelled with the host's lifecycle. Each
 * passes the shared NavController, plus the Context for feature targets, together with a
 * destination: a web route, a FixtureDetails or GroupLobby target tagged with one fixed origin
 * string, or the default tab.
 */
package com.pritebex.ballysports.debug.domain.navigation

import android.content.Context
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.navigation.NavController
import app.fixture.FixtureDetails
import app.fixture.GroupLobby
import app.ui.core.DebugNavigation
import app.ui.core.FeatureNavigation
import com.pritebex.ballysports.navigation.FeatureNavigationImpl
import com.pritebex.ballysports.navigation.enums.WebPageVariety
import com.pritebex.ballysports.navigation.enums.WebRoute
import webnavigation.navigateToWebRoute
import kotlinx.coroutines.launch
import androidx.navigation.NavOptions as NavigationContext

class DebugNavigator(
    val context: Context,
    val navController: NavController,
    val lifecycleScope: LifecycleCoroutineScope,
    featureNavigationApi: FeatureNavigationImpl
) : DebugNavigation {

    val featureNavigationApi: FeatureNavigation = featureNavigationApi

    /**
     * The NavigationContext parameter is NavOptions and shadows the Context property; it is
     * forwarded as navigationContext.
     */
    override fun navigateToWebView(context: NavigationContext?, webPageVariety: WebPageVariety, webRoute: WebRoute) {
        lifecycleScope.launch {
            featureNavigationApi.navigateToWebRoute(navController, webRoute, navigationContext = context)
        }
    }

    fun navigateToFixtureDetails(fixtureId: String) {
        lifecycleScope.launch {
            featureNavigationApi.navigateToFeature(
                context, navController, FixtureDetails(fixtureId, DEBUG_LOOKUP_TO_GROUP_LOBBY), null
            )
        }
    }

    fun navigateToGroupLobby(route: String, tabKey: String? = null) {
        lifecycleScope.launch {
            featureNavigationApi.navigateToFeature(
                context, navController, GroupLobby(route, DEBUG_LOOKUP_TO_GROUP_LOBBY), null
            )
        }
    }

    fun popBackToHome() {
        lifecycleScope.launch {
            // The cast holds because the property is only ever assigned the constructor's
            // FeatureNavigationImpl, and navigateToDefaultTab is reached only through that
            // concrete type.
            val featureNavigationImpl = featureNavigationApi as FeatureNavigationImpl
            featureNavigationImpl.navigateToDefaultTab(context, navController)
        }
    }

    companion object {
        private const val DEBUG_LOOKUP_TO_GROUP_LOBBY = "DebugLookUp"
    }
}
