/*
 * Callback that, on each invocation, calls updateButtonType on the controller, always passing
 * AVAILABLE.
 */
package com.pritebex.ballysports.uicomponents.compose.views.coupon

import com.pritebex.ballysports.models.domain.coupon.cashout.EvtaVioCashOutButtonType
import com.pritebex.ballysports.uicomponents.controllers.CashoutStateHolder

internal class SetAvailableButtonAction(private val controller: CashoutStateHolder) : () -> Unit {
  override fun invoke() {
    controller.updateButtonType(EvtaVioCashOutButtonType.AVAILABLE)
  }
}
