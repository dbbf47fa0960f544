/*
 * Renders QuickWagerIncrementView with a stored modifier and enabled flag, and supplies the
 * increment holder as its controller.
 */
package com.pritebex.jalvedor.presentation.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import increment.IncrementHolder
import app.wager.quick.IncrementListeners

/**
 * Wrapper class for the quick wager increment composable.
 */
internal class QuickWagerIncrementViewContent(
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val incrementHolder: IncrementHolder
) {
    @Composable
    operator fun invoke() {
        // This is the same cast to IncrementListeners that IncrementAction uses to reach
        // incrementHandler; a holder that does not implement it throws ClassCastException during
        // composition.
        QuickWagerIncrementView(
            modifier = modifier,
            enabled = enabled,
            controller = incrementHolder as IncrementListeners,
        )
    }
}
