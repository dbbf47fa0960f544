/*
 * Composable lambda object that captures a modifier, a bet selection and a click handler, and
 * passes them by position to SameGameParlaySelectionInfoItem, so their order must match that
 * function's parameters.
 */
package com.pritebex.ballysports.uicomponents.compose.views.coupon

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import coupon2.BetSelection

// Re-runs SameGameParlaySelectionInfoItem with the captured arguments.
internal class SameGameParlaySelectionInfoItemContent(
  private val modifier: Modifier,
  private val selectionInfo: BetSelection,
  private val onClick: (() -> Unit)
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    SameGameParlaySelectionInfoItem(modifier, selectionInfo, onClick)
  }
}
