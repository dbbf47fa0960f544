/*
 * Click callback that runs onConfirm first, then opens the account deposit web route; if onConfirm
 * throws, no navigation happens and the exception reaches the caller.
 */
package com.pritebex.ballysports.presentation

import com.pritebex.ballysports.navigation.enums.WebRoute

class DepositRouteClickHandler(
    private val onConfirm: () -> Unit,
    private val activity: MainActivity
) : Function0<Unit> {
    override fun invoke() =
        runCatching {
            onConfirm()
            activity.navigateToWebRoute(WebRoute.ACCOUNT_DEPOSIT)
        }.getOrThrow()
}
