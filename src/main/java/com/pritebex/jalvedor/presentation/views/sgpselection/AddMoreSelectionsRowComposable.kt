package com.pritebex.jalvedor.presentation.views.sgpselection

import L1.d_2
import androidx.compose.ui.Modifier
import o0.g_2

/**
 * Recomposition entry that calls [AddMoreSelectionsRow] again with its original arguments.
 */
internal class AddMoreSelectionsRowComposable(
    val modifier: Modifier?,
    val changed: Int,
    val defaults: Int,
) : Function2<g_2, Int, Unit> {
    override fun invoke(composer: g_2, changedFlags: Int) {
        // Rebuilds the flags from the captured changed with bit 1 forced on; the incoming
        // changedFlags is ignored.
        val updatedChanged = d_2.y(changed or 1)
        AddMoreSelectionsRow(modifier, composer, updatedChanged, defaults)
    }
}
