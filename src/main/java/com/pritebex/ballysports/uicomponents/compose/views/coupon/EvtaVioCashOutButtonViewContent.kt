/*
 * Composable lambda object that stores a modifier, a cashout input, a button type and a
 * controller, and passes them by name to EvtaVioCashOutButtonView on each composition.
 */
package com.pritebex.ballysports.uicomponents.compose.views.coupon

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.error.resource.CashoutInput
import com.pritebex.ballysports.models.domain.coupon.cashout.CashOutButtonType
import com.pritebex.ballysports.uicomponents.controllers.CashoutStateHolder

// Re-runs EvtaVioCashOutButtonView with the captured arguments.
internal class EvtaVioCashOutButtonViewContent(
  private val modifier: Modifier,
  private val analytics: CashoutInput,
  private val buttonType: CashOutButtonType,
  private val controller: CashoutStateHolder
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // The field named analytics is passed as cashoutInput and buttonType as config, so the field
    // names differ from the callee's parameter names.
    EvtaVioCashOutButtonView(
      cashoutInput = analytics,
      config = buttonType,
      cashoutController = controller,
      modifier = modifier
    )
  }
}
