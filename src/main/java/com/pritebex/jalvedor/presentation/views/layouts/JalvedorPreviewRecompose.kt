package com.pritebex.jalvedor.presentation.views.layouts

import androidx.compose.ui.Modifier
import changedflags.ChangedFlags
import composition.ComposerHandle
import previewstate.BetslipPreviewUiState

/**
 * Runs JalvedorPreviewLayout again with the captured arguments. The parentChanged it receives is
 * ignored.
 */
internal class JalvedorPreviewRecompose(
    private val modifier: Modifier,
    private val state: BetslipPreviewUiState,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val defaults: Int,
) : (ComposerHandle, Int) -> Unit {
    override fun invoke(composer: ComposerHandle, parentChanged: Int) {
        // The lowest bit of changed is forced on before the update, and defaults is passed on
        // unchanged.
        val flags = ChangedFlags.update(changed or 1)
        JalvedorPreviewLayout(modifier, state, onClick, composer, flags, defaults)
    }
}
