/*
 * Composable lambda object that holds a controller, a label and an enabled flag, and passes all
 * three by name to ConfirmationView each time it is composed.
 */
package com.pritebex.ballysports.uicomponents.compose.views.coupon

import androidx.compose.runtime.Composable
import com.pritebex.ballysports.uicomponents.controllers.CashoutStateHolder

// Re-runs ConfirmationView with the captured arguments.
internal class ConfirmationViewContent(
  private val controller: CashoutStateHolder,
  private val label: String,
  private val enabled: Boolean
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    ConfirmationView(cashoutController = controller, label = label, enabled = enabled)
  }
}
