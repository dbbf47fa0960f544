/*
 * Wraps a deep-link navigation to route as a no-argument call that reports its outcome instead of
 * throwing. Success yields NavigationBlocked.NONE. Any Exception from
 * NavigationHelper.navigateDeeplink becomes a NavigationBlocked carrying a new Error built from
 * its message, which may be null; that Error is returned, not thrown.
 */
package com.pritebex.ballysports.navigation

import androidx.navigation.NavController
import app.navigation6.NavigationHelper
import app.ui.core.NavigationBlocked
import androidx.navigation.NavOptions as NavigationContext

class NavigateToFeatureAction(
    private val featureNavigation: FeatureNavigationImpl,
    private val navController: NavController,
    private val route: String,
    private val callback: NavigationContext?,
) : () -> NavigationBlocked {
    override fun invoke(): NavigationBlocked {
        return try {
            NavigationHelper.navigateDeeplink(navController, route, callback)
            NavigationBlocked.NONE
        } catch (ex: Exception) {
            NavigationBlocked(Error(ex.message))
        }
    }
}
