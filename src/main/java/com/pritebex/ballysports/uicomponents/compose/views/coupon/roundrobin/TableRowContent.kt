package com.pritebex.ballysports.uicomponents.compose.views.coupon.roundrobin

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

// Re-runs TableRow with the captured arguments.
internal class TableRowContent(
  private val index: Int,
  private val count: Int,
  private val rank: Int?,
  private val startColor: Color,
  private val endColor: Color,
  private val style: TextStyle
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // Passed by position in TableRow's parameter order; index and count, or startColor and
    // endColor, must not be swapped.
    TableRow(
      index,
      count,
      rank,
      startColor,
      endColor,
      style
    )
  }
}
