/*
 * Logs a ClickCashOut analytics event with amountSeconds as the cash-out value and the request's
 * bet type.
 */
package com.pritebex.ballysports.uicomponents.controllers

import analytics.cashout.ClickCashOut

internal suspend fun CashoutController.logClickCashout() {
    sportsAnalyticsHelper.logEvent(
        ClickCashOut(
        cashOutValue = amountSeconds,
        betType = cashOutRequest.betType
    ))
}
