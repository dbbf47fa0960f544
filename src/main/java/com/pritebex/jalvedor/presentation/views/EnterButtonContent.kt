/*
 * Keeps a modifier, an enabled flag and a click callback, and passes them unchanged to EnterButton
 * when invoked inside a composition.
 */
package com.pritebex.jalvedor.presentation.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Wrapper class for the Enter button content.
 */
internal class EnterButtonContent(
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val onClick: () -> Unit
) {
    /**
     * Must be called from a composable context, since it emits EnterButton into the current
     * composition.
     */
    @Composable
    operator fun invoke() {
        EnterButton(
            modifier = modifier,
            enabled = enabled,
            onClick = onClick
        )
    }
}
