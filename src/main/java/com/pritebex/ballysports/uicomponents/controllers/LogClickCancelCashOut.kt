/*
 * Sends a ClickCancelCashOut analytics event with the controller's amountSeconds as the cash-out
 * value and the request's bet type.
 */
package com.pritebex.ballysports.uicomponents.controllers

import analytics.cashout.ClickCancelCashOut

internal suspend fun CashoutController.logClickCancelCashOut() {
    sportsAnalyticsHelper.logEvent(
        ClickCancelCashOut(
            cashOutValue = amountSeconds,
            betType = cashOutRequest.betType,
        )
    )
}
