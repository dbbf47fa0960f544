/*
 * Opens the account details review screen. It first asks featureNavigation.tryNavigate to reach
 * R.id.accountReviewMigrationFragment. Only when that returns false does it fall back to the
 * global action, which is the only path that applies the supplied NavOptions.
 */
package com.pritebex.ballysports.navigation

import androidx.navigation.NavController
import com.pritebex.ballysports.R
import androidx.navigation.ActionOnlyNavDirections as NavActionById
import androidx.navigation.NavOptions as NavigationContext

class NavigateToAccountDetailsReviewCallback(
    private val featureNavigation: FeatureNavigationImpl,
    private val callback: NavigationContext?,
) : (NavController) -> Unit {
    override fun invoke(navController: NavController) {
        val success = featureNavigation.tryNavigate(navController, R.id.accountReviewMigrationFragment)
        if (success) return
        navController.navigate(NavActionById(R.id.action_global_account_details_review), callback)
    }
}
