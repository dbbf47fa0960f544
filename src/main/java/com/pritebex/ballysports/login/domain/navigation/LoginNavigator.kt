/*
 * Turns login-screen navigation requests into feature-navigation calls against the shared
 * NavController. Each request is launched as a coroutine in the supplied lifecycle scope, so it is
 * tied to that lifecycle and is cancelled with it. Web routes go through the FeatureNavigation
 * interface and the openWebRoute extension. Info pages, onboarding and the default tab go through
 * methods of the concrete FeatureNavigationImpl.
 */
package com.pritebex.ballysports.login.domain.navigation

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.navigation.NavController
import app.ui.core.DebugNavigation
import app.ui.core.FeatureNavigation
import com.pritebex.ballysports.models.enums.InfoPageVariety
import com.pritebex.ballysports.navigation.FeatureNavigationImpl
import com.pritebex.ballysports.navigation.enums.WebPageVariety
import com.pritebex.ballysports.navigation.enums.WebRoute
import kotlinx.coroutines.launch
import androidx.navigation.NavOptions as NavigationContext
import webnavigation.openWebRoute

class LoginNavigator(
    private val context: Context,
    private val navController: NavController,
    private val lifecycleScope: LifecycleCoroutineScope,
    featureNavigationApi: FeatureNavigationImpl,
) : DebugNavigation {

    /**
     * Stored as the interface type. Methods that need FeatureNavigationImpl calls cast it back,
     * and that cast holds because the constructor accepts only a FeatureNavigationImpl.
     */
    private val featureNavigationApi: FeatureNavigation = featureNavigationApi

    override fun navigateToWebView(
        navigationContext: NavigationContext?,
        webPageVariety: WebPageVariety,
        webRoute: WebRoute,
    ) {
        // The navigation context may be null and is passed through unchanged with the route.
        lifecycleScope.launch {
            featureNavigationApi.openWebRoute(
                navController,
                webRoute,
                navigationContext = navigationContext
            )
        }
    }

    fun navigateToInfoPage(infoPageVariety: InfoPageVariety, navigationContext: NavigationContext?) {
        lifecycleScope.launch {
            (featureNavigationApi as FeatureNavigationImpl).navigateToInfoPage(
                navController,
                infoPageVariety,
                navigationContext
            )
        }
    }

    /**
     * The activity comes in with each call and is not kept, so the caller decides which activity
     * hosts onboarding.
     */
    fun navigateToRegistration(activity: FragmentActivity) {
        lifecycleScope.launch {
            (featureNavigationApi as FeatureNavigationImpl).navigateToOnboarding(activity, navController)
        }
    }

    /**
     * Uses the context held since construction to navigate to the default tab.
     */
    fun popBackToSports() {
        lifecycleScope.launch {
            (featureNavigationApi as FeatureNavigationImpl).navigateToDefaultTab(context, navController)
        }
    }
}
