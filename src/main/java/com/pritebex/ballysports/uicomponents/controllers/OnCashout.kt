/*
 * Submits a cash-out with the current amount and turns the result into button and status state. On
 * success it logs ViewSuccessfulCashOut and sets the button to SUCCESS. On failure it resets the
 * button to AVAILABLE and picks an error status.
 */
package com.pritebex.ballysports.uicomponents.controllers

import analytics.cashout.ViewSuccessfulCashOut
import app.error.resource.AmountIncorrect
import app.error.resource.GenericError
import com.pritebex.ballysports.models.domain.coupon.cashout.DomainCashoutErrorType
import com.pritebex.ballysports.models.domain.coupon.cashout.EvtaVioCashOutButtonType
import kotlinx.coroutines.launch

internal suspend fun CashoutController.onCashout() {
    // The request is copied so that the amount held in amountState at call time is sent.
    cashOut(
        cashOutRequest.copy(
            cashoutValue = amountState.value
        )
    ).also { result ->
        buttonTypeState.value = if (result.success != null) {
            sportsAnalyticsHelper.logEvent(ViewSuccessfulCashOut(
                cashOutValue = amountSeconds,
                betType = cashOutRequest.betType
            ))
            EvtaVioCashOutButtonType.SUCCESS
        } else {
            result.failure?.let {
                it.error.type.also { errorType ->
                    coroutineScope.launch {
                        // This runs in its own coroutine even when the type is null, so the status
                        // is set without waiting for the log.
                        logFailedCashout(errorType)
                    }
                }?.let { type ->
                    statusState.value = when(type) {
                        // For example, an argument "12.50" becomes 1250 and amountState is set to
                        // 12500. newAmount still holds the raw string, and an argument that cannot
                        // be parsed leaves amountState unchanged.
                        DomainCashoutErrorType.AMOUNT_INCORRECT -> AmountIncorrect(
                            newAmount = it.error.arguments?.firstOrNull()?.also { arg ->
                                // The server's amount is parsed without its decimal point and scaled by ten
                                arg.replace(".", "").toLongOrNull()?.also { value ->
                                    amountState.value = value * 10
                                }
                            },
                        )
                        else -> GenericError.GENERIC
                    }
                } ?: run {
                    statusState.value = GenericError.GENERIC
                }
            }
            EvtaVioCashOutButtonType.AVAILABLE
        }
    }
}
