/*
 * Forwards navigation requests to FeatureNavigationImpl. Each method launches one coroutine in the
 * supplied lifecycle scope and passes the stored NavController along with the caller's NavOptions.
 * Calls return at once and the navigation runs later in lifecycleScope. If that scope has already
 * been cancelled, the navigation does not happen.
 */
package com.pritebex.ballysports.kambiui.domain.navigation

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.navigation.NavController as d_2
import app.ui.core.Choice
import app.ui.core.DebugNavigation
import com.pritebex.ballysports.models.enums.InfoPageVariety
import com.pritebex.ballysports.navigation.FeatureNavigationImpl
import com.pritebex.ballysports.navigation.enums.WebPageVariety
import com.pritebex.ballysports.navigation.enums.WebRoute
import kotlinx.coroutines.launch
import androidx.navigation.NavOptions as NavigationContext

class KambiNavigator(
    private val context: Context,
    private val navController: d_2,
    private val lifecycleScope: LifecycleCoroutineScope,
    private val featureNavigationApi: FeatureNavigationImpl
) : DebugNavigation {

    /**
     * The destination is chosen by the given Choice. The stored Context is passed so the feature
     * navigation can use it.
     */
    fun navigate(destination: Choice, navContext: NavigationContext?) {
        lifecycleScope.launch {
            featureNavigationApi.navigateToFeature(
                context,
                navController,
                destination,
                navContext
            )
        }
    }
    /**
     * navigationContext is forwarded as the args named argument together with the web route.
     */
    override fun navigateToWebView(
        navigationContext: NavigationContext?,
        webPageVariety: WebPageVariety,
        webRoute: WebRoute
    ) {
        lifecycleScope.launch {
            featureNavigationApi.navigateToWebRoute(navController, webRoute, args = navigationContext)
        }
    }

    /** Opens [webRoute] in the default web page variety, with no navigation context. */
    fun navigateToWebRoute(webRoute: WebRoute) = navigateToWebView(null, WebPageVariety.DEFAULT, webRoute)

    /**
     * This opens a raw url in the DEFAULT web page variety, with null passed as the third
     * argument.
     */
    fun navigateToWebView(url: String, navContext: NavigationContext?) {
        lifecycleScope.launch {
            featureNavigationApi.navigateToWebView(navController, url, null, WebPageVariety.DEFAULT, navContext)
        }
    }

    /**
     * The info page variety and options go straight to navigateToInfoPage on the stored
     * controller.
     */
    fun navigateToInfoPage(
        infoPageVariety: InfoPageVariety,
        navContext: NavigationContext?
    ) {
        lifecycleScope.launch {
            featureNavigationApi.navigateToInfoPage(
                navController,
                infoPageVariety,
                navContext
            )
        }
    }
    /**
     * Onboarding is given the caller's FragmentActivity instead of the stored Context.
     */
    fun navigateToRegistrationScreen(activity: FragmentActivity) {
        lifecycleScope.launch {
            featureNavigationApi.navigateToOnboarding(activity, navController)
        }
    }
}
