/*
 * Renders NumbersGrid with a stored modifier, wager input model and quick-wager flag when invoked
 * inside a composition.
 */
package com.pritebex.jalvedor.presentation.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.wager.input.WagerInputViewModel

/**
 * Wrapper class for numbers grid content.
 */
internal class NumbersGridContent(
    private val modifier: Modifier,
    private val inputState: WagerInputViewModel,
    private val quickWagersEnabled: Boolean
) {
    @Composable
    operator fun invoke() {
        // Unlike the other wrappers, this one passes its arguments by position, so their order
        // depends on the parameter order of NumbersGrid.
        NumbersGrid(
            modifier,
            inputState,
            quickWagersEnabled
        )
    }
}
