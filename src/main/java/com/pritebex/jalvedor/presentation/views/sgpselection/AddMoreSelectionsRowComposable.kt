package com.pritebex.jalvedor.presentation.views.sgpselection

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable

/**
 * Recomposition entry that calls [AddMoreSelectionsRow] again with its original arguments.
 */
internal class AddMoreSelectionsRowComposable(
    val modifier: Modifier?,
    val changed: Int,
    val defaults: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // changed / defaults were the lowered form's recomposition flags; a null modifier took the default.
        AddMoreSelectionsRow(modifier ?: Modifier)
    }
}
