package com.pritebex.ballysports.uicomponents.compose.views.coupon.roundrobin

import androidx.compose.runtime.Composable
import graphics.RowStyle

// Re-runs TableRow with the captured arguments.
internal class TableRowContent(
  private val index: Int,
  private val count: Int,
  private val rank: Int?,
  private val startColor: Long,
  private val endColor: Long,
  private val style: RowStyle
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // Named arguments stop index and count, or startColor and endColor, from being swapped
    // unnoticed.
    TableRow(
      index = index,
      count = count,
      rank = rank,
      startColor = startColor,
      endColor = endColor,
      style = style
    )
  }
}
