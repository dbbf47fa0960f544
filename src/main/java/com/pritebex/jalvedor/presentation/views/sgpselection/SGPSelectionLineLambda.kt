/*
 * Composable wrapper that draws SGPSelectionLine with the modifier captured at construction each
 * time it is invoked.
 */
package com.pritebex.jalvedor.presentation.views.sgpselection

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable

internal class SGPSelectionLineLambda(
    private val modifier: Modifier,
    private val changed: Int,
    private val defaultFlags: Int
) : @Composable () -> Unit {
    // changed / defaultFlags were the lowered form's recomposition flags.
    @Composable
    override fun invoke() {
        SGPSelectionLine(
            this.modifier
        )
    }
}
