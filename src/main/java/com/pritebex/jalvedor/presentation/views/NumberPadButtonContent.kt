/*
 * Keeps a button's modifier, label, enabled flag and click handler, and renders NumberPadButton
 * with them when invoked inside a composition.
 */
package com.pritebex.jalvedor.presentation.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Wrapper class for the number pad button content.
 */
internal class NumberPadButtonContent(
    private val modifier: Modifier,
    private val label: String,
    private val enabled: Boolean,
    private val onClick: () -> Unit
) {
    @Composable
    operator fun invoke() {
        // Arguments are passed by name, so the field order here does not have to match the
        // parameter order of NumberPadButton.
        NumberPadButton(
            modifier = modifier,
            label = label,
            enabled = enabled,
            onClick = onClick
        )
    }
}
