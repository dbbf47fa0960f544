/*
 * Stateless singleton callback; invoking it does nothing and returns Unit.
 */
package com.pritebex.ballysports.uicomponents.compose.views.coupon

internal object NoOpAction : () -> Unit {
  override fun invoke() {
    // No-op
  }
}
