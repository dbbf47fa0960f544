/*
 * Logs a ViewFailedCashOut analytics event with amountSeconds, the request's bet type and the
 * error type's enum name as the message. A null error leaves the message null.
 */
package com.pritebex.ballysports.uicomponents.controllers

import analytics.cashout.ViewFailedCashOut
import com.pritebex.ballysports.models.domain.coupon.cashout.DomainCashoutErrorType

internal suspend fun CashoutController.logFailedCashout(
    error: DomainCashoutErrorType?
) {
    sportsAnalyticsHelper.logEvent(
        ViewFailedCashOut(
            cashOutValue = amountSeconds,
            betType = cashOutRequest.betType,
            message = error?.name,
    ))
}
