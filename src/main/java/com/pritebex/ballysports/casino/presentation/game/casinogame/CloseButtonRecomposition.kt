/*
 * Holds a modifier, label and close callback for CloseButton, so every invocation redraws it with
 * the values this instance was built with.
 */
package com.pritebex.ballysports.casino.presentation.game.casinogame

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class CloseButtonRecomposition(
    val modifier: Modifier,
    val label: String,
    val onClose: () -> Unit,
    val changed: Int
) {

    /**
     * Recomposes CloseButton with the captured arguments.
     */
    @Composable
    operator fun invoke() {
        CloseButton(modifier, label, onClose)
    }
}
