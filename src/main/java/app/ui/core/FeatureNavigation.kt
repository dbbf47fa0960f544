/*
 * Gathers every navigation request behind one contract: feature choices, info pages, onboarding,
 * bottom tabs, the default tab and web views. Each method takes a nullable NavController, so a
 * caller without one can still ask, and NavigationBlocked defines NO_CONTEXT for that case.
 */
package app.ui.core

import android.app.Activity
import android.content.Context
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.pritebex.ballysports.models.domain.bottomnavigation.BottomNavigationTab
import com.pritebex.ballysports.models.enums.InfoPageVariety
import com.pritebex.ballysports.navigation.enums.WebPageVariety
import com.pritebex.ballysports.navigation.enums.WebRoute

/**
 * Navigation to the app's features, info pages, web pages and tabs (FeatureNavigationImpl).
 */
interface FeatureNavigation {
    suspend fun navigateToFeature(
        context: Context?,
        navController: NavController?,
        destination: Choice,
        navigationContext: NavOptions?
    ): NavigationResult

    fun navigateToInfoPage(
        navController: NavController?,
        infoPageVariety: InfoPageVariety,
        navigationContext: NavOptions?
    ): NavigationResult

    /**
     * Onboarding, bottom-tab and default-tab moves return nothing, so their callers get no
     * NavigationResult to check.
     */
    suspend fun navigateToOnboarding(activity: Activity?, navController: NavController?)

    suspend fun navigateToBottomTab(context: Context?, navController: NavController?, targetTab: BottomNavigationTab)

    /**
     * Plain URL overload, which does not suspend; the WebRoute overload below does.
     */
    fun navigateToWebView(
        navController: NavController?,
        url: String,
        moduleName: String?,
        webPageVariety: WebPageVariety,
        navigationContext: NavOptions?
    ): NavigationResult

    suspend fun navigateToWebView(
        navController: NavController?,
        targetRoute: WebRoute,
        webPageVariety: WebPageVariety,
        navigationContext: NavOptions?
    ): NavigationResult

    suspend fun navigateToDefaultTab(context: Context?, navController: NavController?)
}
