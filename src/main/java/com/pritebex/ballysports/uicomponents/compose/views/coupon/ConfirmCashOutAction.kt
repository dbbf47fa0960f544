/*
 * Callback object that forwards each invocation to confirmCashOut on the CashoutStateHolder it was
 * built with.
 */
package com.pritebex.ballysports.uicomponents.compose.views.coupon

import com.pritebex.ballysports.uicomponents.controllers.CashoutStateHolder

internal class ConfirmCashOutAction(
  private val controller: CashoutStateHolder
) : () -> Unit {
  override fun invoke() {
    controller.confirmCashOut()
  }
}
