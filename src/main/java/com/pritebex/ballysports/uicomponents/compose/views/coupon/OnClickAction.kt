/*
 * Callback object that wraps another zero-argument lambda and forwards each invocation to it
 * unchanged.
 */
package com.pritebex.ballysports.uicomponents.compose.views.coupon

internal class OnClickAction(private val onClick: () -> Unit) : () -> Unit {
  override fun invoke() {
    onClick()
  }
}
