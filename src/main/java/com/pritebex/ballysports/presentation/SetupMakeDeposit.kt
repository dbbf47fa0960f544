/*
 * Opens the account deposit web route; serves as the jalvedor odds deposit action.
 */
package com.pritebex.ballysports.presentation

import com.pritebex.ballysports.navigation.enums.WebRoute

class SetupMakeDeposit(
    private val activity: MainActivity
) : () -> Unit {

    override fun invoke() {
        activity.navigateToWebRoute(WebRoute.ACCOUNT_DEPOSIT)
    }
}
