/*
 * Hands account-screen navigation requests to the feature navigation implementation, launching
 * each one as a coroutine in the given lifecycle scope. The call therefore runs after the caller
 * returns and is cancelled along with that lifecycle. Every method shares the context,
 * navController and feature navigation object supplied at construction. Web pages are opened
 * through the openWebUrl and openWebRoute helpers.
 */
package com.pritebex.ballysports.account.domain.navigation

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.navigation.NavController as d_2
import app.ui.core.Choice
import app.ui.core.DebugNavigation
import app.ui.core.FeatureNavigation
import com.pritebex.ballysports.models.enums.InfoPageVariety
import com.pritebex.ballysports.navigation.FeatureNavigationImpl
import com.pritebex.ballysports.navigation.enums.WebPageVariety
import com.pritebex.ballysports.navigation.enums.WebRoute
import kotlinx.coroutines.launch
import androidx.navigation.NavOptions as NavigationContext
import webnav.openWebRoute
import webnav.openWebUrl

class AccountNavigator(
    private val context: Context,
    private val navController: d_2,
    private val lifecycleScope: LifecycleCoroutineScope,
    featureNavigationApi: FeatureNavigationImpl,
) : DebugNavigation {
    /**
     * Stored as the FeatureNavigation interface so it can be passed to the web helpers. The
     * constructor accepts only FeatureNavigationImpl, so the casts back to it below always
     * succeed.
     */
    private val featureNavigationApi: FeatureNavigation = featureNavigationApi

    fun navigate(destination: Choice, navigationContext: NavigationContext?) {
        // Navigation is asynchronous and returns nothing to the caller. If the lifecycle has
        // already been destroyed, the request is dropped.
        lifecycleScope.launch {
            (featureNavigationApi as FeatureNavigationImpl).navigateToFeature(context, navController, destination, navigationContext)
        }
    }

    fun navigateToInfoPage(infoPageVariety: InfoPageVariety, navigationContext: NavigationContext?) {
        lifecycleScope.launch {
            (featureNavigationApi as FeatureNavigationImpl).navigateToInfoPage(navController, infoPageVariety, navigationContext)
        }
    }

    /**
     * Passes the raw URL string to openWebUrl, while the override below opens a WebRoute instead.
     */
    fun navigateToWebView(
        url: String,
        navigationContext: NavigationContext?
    ) {
        lifecycleScope.launch {
            openWebUrl(featureNavigationApi, navController, url, navigationContext)
        }
    }

    override fun navigateToWebView(
        navigationContext: NavigationContext?,
        webPageVariety: WebPageVariety,
        webRoute: WebRoute
    ) {
        lifecycleScope.launch {
            openWebRoute(featureNavigationApi, navController, webRoute, navigationContext = navigationContext)
        }
    }


    /**
     * Uses the navController passed in here, not the one held by this class, together with the
     * given activity.
     */
    fun navigateToRegistration(activity: FragmentActivity, navController: d_2) {
        lifecycleScope.launch {
            (featureNavigationApi as FeatureNavigationImpl).navigateToOnboarding(activity, navController)
        }
    }

    /**
     * Goes to the default tab through navigateToDefaultTab rather than popping the back stack
     * directly.
     */
    fun popBackToSports() {
        lifecycleScope.launch {
            (featureNavigationApi as FeatureNavigationImpl).navigateToDefaultTab(context, navController)
        }
    }
}
