/*
 * Logs a ClickConfirmCashOut analytics event using amountSeconds as the cash-out value and the
 * current request's bet type.
 */
package com.pritebex.ballysports.uicomponents.controllers

import analytics.cashout.ClickConfirmCashOut

internal suspend fun CashoutController.logClickConfirmCashout() {
    sportsAnalyticsHelper.logEvent(
        ClickConfirmCashOut(
            cashOutValue = amountSeconds,
            betType = cashOutRequest.betType
    ))
}
