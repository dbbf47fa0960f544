/*
 * Composable lambda object that holds a modifier and a click callback, and passes the callback to
 * RoundRobinInfoView as its onDismissRequest.
 */
package com.pritebex.ballysports.uicomponents.compose.views.coupon.roundrobin

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Re-runs RoundRobinInfoView with the captured arguments.
internal class RoundRobinInfoViewContent(
  private val modifier: Modifier,
  private val onClick: (() -> Unit)
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    RoundRobinInfoView(modifier = modifier, onDismissRequest = onClick)
  }
}
