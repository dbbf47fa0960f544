/*
 * Gives UI code fire-and-forget entry points for moving between screens. Every public method
 * launches a coroutine in the lifecycle scope it was built with, hands its arguments to a matching
 * ...Flow function, and returns at once. Because the Job from launch is dropped, callers cannot
 * wait for the navigation or learn whether it failed. Work still pending is cancelled with that
 * scope when the owning lifecycle is destroyed. Several methods that take no options, such as user
 * messages, maintenance, occupation, Spanish popup and web route, pass null in its place.
 */
package com.pritebex.ballysports.navigation

import android.app.Activity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.navigation.NavController
import app.ui.core.Choice
import com.pritebex.ballysports.models.domain.bottomnavigation.BottomNavigationTab
import com.pritebex.ballysports.models.enums.InfoPageVariety
import com.pritebex.ballysports.navigation.enums.WebPageVariety
import com.pritebex.ballysports.navigation.enums.WebRoute
import com.pritebex.ballysports.presentation.MainActivity
import kotlinx.coroutines.launch
import androidx.navigation.NavOptions as NavigationContext

class AppNavigator(
    val context: Activity,
    private val lifecycleScope: LifecycleCoroutineScope,
    val featureNavigationImpl: FeatureNavigationImpl,
) {

    /**
     * navController is nullable here, unlike most methods, so how a missing controller is handled
     * is left to popBackToHomeFlow.
     */
    fun popBackToHome(navController: NavController?) {
        lifecycleScope.launch {
            popBackToHomeFlow(navController)
        }
    }

    /**
     * options defaults to null, so callers that omit it hand navigateToFeatureFlow no NavOptions.
     */
    fun navigateToFeature(navController: NavController, marker: Choice, options: NavigationContext? = null) {
        lifecycleScope.launch {
            navigateToFeatureFlow(navController, marker, options)
        }
    }

    /**
     * Requires the concrete MainActivity rather than the Activity held in context, so only that
     * activity type can start the recovery flow.
     */
    fun navigateToRecoveryFlow(activity: MainActivity, userId: String) {
        lifecycleScope.launch {
            navigateToRecoveryFlowFlow(activity, userId)
        }
    }

    fun navigateToUserMessages(navController: NavController) {
        lifecycleScope.launch {
            navigateToUserMessagesFlow(navController, null)
        }
    }

    fun popUserMessages(navController: NavController) {
        lifecycleScope.launch {
            popUserMessagesFlow(navController)
        }
    }

    fun navigateToRegistration(activity: MainActivity, navController: NavController) {
        lifecycleScope.launch {
            navigateToRegistrationFlow(activity, navController)
        }
    }

    fun navigateToAccountDetailsReview(navController: NavController) {
        lifecycleScope.launch {
            navigateToAccountDetailsReviewFlow(navController, null)
        }
    }

    fun navigateToAppMaintenance(navController: NavController) {
        lifecycleScope.launch {
            navigateToAppMaintenanceFlow(navController, null)
        }
    }

    fun navigateToOccupationPopup(navController: NavController) {
        lifecycleScope.launch {
            navigateToOccupationPopupFlow(navController, null)
        }
    }

    /**
     * The parameter named callback is a NavOptions, not a function, and it is forwarded unchanged.
     */
    fun navigateToInfoPage(navController: NavController, infoPageVariety: InfoPageVariety, callback: NavigationContext? = null) {
        lifecycleScope.launch {
            navigateToInfoPageFlow(navController, infoPageVariety, callback)
        }
    }

    fun navigateToTab(navController: NavController, tab: BottomNavigationTab) {
        lifecycleScope.launch {
            navigateToTabFlow(navController, tab)
        }
    }

    fun navigateToSwitchToSpanishPopup(navController: NavController) {
        lifecycleScope.launch {
            navigateToSwitchToSpanishPopupFlow(navController, null)
        }
    }

    fun navigateToWebRoute(
        navController: NavController,
        webRoute: WebRoute
    ) {
        lifecycleScope.launch {
            navigateToWebRouteFlow(
                navController,
                webRoute,
                null
            )
        }
    }

    /**
     * This overload targets a predefined WebRoute and requires a WebPageVariety. The overload
     * below takes a raw url and defaults the variety to DEFAULT and the title to null.
     */
    fun navigateToWebView(
        navController: NavController,
        webRoute: WebRoute,
        webPageVariety: WebPageVariety,
        callback: NavigationContext? = null,
    ) {
        lifecycleScope.launch {
            navigateToWebViewFlow(
                navController,
                webRoute,
                webPageVariety,
                callback,
            )
        }
    }

    /**
     * All three trailing parameters have defaults, so navigateToWebView(nav, url) resolves here
     * and reaches navigateToWebViewDefaultsFlow with a null title, the DEFAULT variety and null
     * options.
     */
    fun navigateToWebView(
        navController: NavController,
        url: String,
        title: String? = null,
        webPageVariety: WebPageVariety = WebPageVariety.DEFAULT,
        callback: NavigationContext? = null,
    ) {
        lifecycleScope.launch {
            navigateToWebViewDefaultsFlow(
                navController,
                url,
                title,
                webPageVariety,
                callback,
            )
        }
    }

}
