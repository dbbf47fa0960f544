/*
 * Callback that logs a tap event naming the current cash-out button type, then asks the controller
 * to request a cash-out, in that order.
 */
package com.pritebex.ballysports.uicomponents.compose.views.coupon

import androidx.compose.runtime.MutableState
import app.error.resource.CashoutInput
import analytics.events.TapOtherElement
import com.pritebex.ballysports.models.domain.coupon.cashout.EvtaVioCashOutButtonType
import com.pritebex.ballysports.uicomponents.controllers.CashoutStateHolder

internal class RequestCashOutAction(
  private val analytics: CashoutInput,
  private val controller: CashoutStateHolder,
  private val buttonTypeState: MutableState<EvtaVioCashOutButtonType>
) : () -> Unit {
  override fun invoke() {
    // The state is read when the callback runs, not when it is built, so a button type of
    // AVAILABLE at that moment gives the text MY_BETS_CASH_OUT AVAILABLE.
    val debugStateName = String.format("MY_BETS_CASH_OUT %s", buttonTypeState.value.name)
    analytics.crashlyticsLogger(TapOtherElement(debugStateName))

    controller.requestCashOut()
  }
}
