/*
 * Opens the responsible gaming web route through the fragment's navigator, but only when the
 * action was built enabled.
 */
package com.pritebex.ballysports.presentation.accountdetailsreview

import actions.AccountDetailsReviewActions
import actions.AccountDetailsReviewActionsImpl
import com.pritebex.ballysports.navigation.enums.WebRoute

internal class AccountDetailsReviewResponsibleGamingAction(
    private val enabled: Boolean,
    private val actions: AccountDetailsReviewActions,
) : () -> Unit {
    override fun invoke() {
        if (!enabled) {
            return
        }

        // The cast needs the concrete implementation to reach its fragment; any other
        // AccountDetailsReviewActions type throws ClassCastException.
        val fragment = (actions as AccountDetailsReviewActionsImpl).fragment
        val route = WebRoute.ACCOUNT_RESPONSIBLE_GAMING
        // With no nav controller, nothing navigates and the call returns quietly.
        fragment.navController?.let { controller ->
            fragment.navigator.navigateToWebRoute(controller, route)
        }
    }
}
