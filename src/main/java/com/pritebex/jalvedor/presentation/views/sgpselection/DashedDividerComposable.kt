package com.pritebex.jalvedor.presentation.views.sgpselection

import L1.d_2
import androidx.compose.ui.Modifier
import o0.g_2

/**
 * Recomposition entry that calls [DashedDivider] again with its original arguments.
 */
internal class DashedDividerComposable(
    val strokeWidth: Float,
    val color: Long,
    val phase: Float,
    val intervals: FloatArray?,
    val modifier: Modifier?,
    val changed: Int,
    val defaults: Int,
) : Function2<g_2, Int, Unit> {
    override fun invoke(composer: g_2, changedFlags: Int) {
        // Re-invokes with the captured arguments, forcing bit 1 into changed; the incoming
        // changedFlags is not used at all.
        val updatedChanged = d_2.y(changed or 1)
        DashedDivider(strokeWidth, color, phase, intervals, modifier, composer, updatedChanged, defaults)
    }
}
