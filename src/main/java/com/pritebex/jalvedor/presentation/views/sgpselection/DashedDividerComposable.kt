package com.pritebex.jalvedor.presentation.views.sgpselection

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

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
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Re-invokes with the captured arguments in DashedDivider's order (changed / defaults were the
        // lowered form's flags); null intervals / modifier took the defaults.
        if (intervals != null) {
            DashedDivider(phase, Color(color.toULong()), strokeWidth, intervals, modifier ?: Modifier)
        } else {
            DashedDivider(phase, Color(color.toULong()), strokeWidth, modifier = modifier ?: Modifier)
        }
    }
}
