/*
 * Shared stateless singleton callback; invoking it has no effect.
 */
package com.pritebex.ballysports.uicomponents.compose.views.coupon

internal object EmptyAction : () -> Unit {
  override fun invoke() {
    // No-op
  }
}
