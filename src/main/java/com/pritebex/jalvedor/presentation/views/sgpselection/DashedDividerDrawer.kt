package com.pritebex.jalvedor.presentation.views.sgpselection

import E0.h_2
import G0.g_2
import G0.k_2
import android.graphics.DashPathEffect

internal class DashedDividerDrawer(
    val intervals: FloatArray,
    val strokeWidth: Float,
    val phase: Float,
    val color: Long,
) : Function1<g_2, Unit> {
    override fun invoke(scope: g_2) {
        val strokePx = scope.c0(strokeWidth)
        val stroke = k_2(
            strokePx,
            0f,
            0,
            0,
            h_2(DashPathEffect(intervals, phase)),
            14,
        )
        g_2.t(
            scope,
            color,
            0L,
            0L,
            0L,
            stroke,
            238,
        )
    }
}
