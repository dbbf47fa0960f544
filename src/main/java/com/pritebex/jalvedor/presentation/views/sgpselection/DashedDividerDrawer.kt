/*
 * Draws a dashed outline around the whole draw area in the stored color, using an Android
 * DashPathEffect built from the intervals and phase.
 */
package com.pritebex.jalvedor.presentation.views.sgpselection

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toComposePathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope as g_2
import androidx.compose.ui.graphics.drawscope.Stroke as k_2
import androidx.compose.ui.unit.dp
import android.graphics.DashPathEffect

internal class DashedDividerDrawer(
    val intervals: FloatArray,
    val strokeWidth: Float,
    val phase: Float,
    val color: Long,
) : Function1<g_2, Unit> {
    override fun invoke(scope: g_2) {
        // strokeWidth is read as dp, so 1f becomes 3px at density 3.
        val strokePx = with(scope) { strokeWidth.dp.toPx() }
        val stroke = k_2(
            strokePx,
            pathEffect = DashPathEffect(intervals, phase).toComposePathEffect(),
        )
        // With no size or radius given, the rectangle fills the area and has square corners.
        scope.drawRoundRect(
            Color(color.toULong()),
            style = stroke,
        )
    }
}
