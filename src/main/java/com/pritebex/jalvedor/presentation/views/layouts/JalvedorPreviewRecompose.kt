package com.pritebex.jalvedor.presentation.views.layouts

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable
import bottomsheetstates.CollapsedJalvedorState as BetslipPreviewUiState

/**
 * Runs JalvedorPreviewLayout again with the captured arguments.
 */
internal class JalvedorPreviewRecompose(
    private val modifier: Modifier,
    private val state: BetslipPreviewUiState,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val defaults: Int,
) : @Composable () -> Unit {
    // changed / defaults were the lowered form's recomposition flags.
    @Composable
    override fun invoke() {
        JalvedorPreviewLayout(modifier, state, onClick)
    }
}
