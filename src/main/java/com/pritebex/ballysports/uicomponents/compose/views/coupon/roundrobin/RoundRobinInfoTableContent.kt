/*
 * Stateless composable lambda object; every instance composes the table the same way, with no
 * inputs.
 */
package com.pritebex.ballysports.uicomponents.compose.views.coupon.roundrobin

import androidx.compose.runtime.Composable

// Re-runs RoundRobinInfoTable.
internal class RoundRobinInfoTableContent : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    RoundRobinInfoTable()
  }
}
