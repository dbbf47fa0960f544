/*
 * Stateless singleton callback whose invocation has no effect.
 */
package com.pritebex.ballysports.uicomponents.compose.views.coupon

internal object NestedNoOpAction : () -> Unit {
  override fun invoke() {
    // No-op
  }
}
