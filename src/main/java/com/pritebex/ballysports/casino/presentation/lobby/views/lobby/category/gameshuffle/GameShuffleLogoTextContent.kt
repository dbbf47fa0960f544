/*
 * Captures two text lines and a label and, when invoked inside composition, passes them unchanged
 * and in the same order to GameShuffleLogoText.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category.gameshuffle

import androidx.compose.runtime.Composable

internal class GameShuffleLogoTextContent(
    private val firstLine: String,
    private val secondLine: String,
    private val label: String,
    private val changed: Int
) {
    /**
     * Re-invokes GameShuffleLogoText with the captured lines and label.
     */
    @Composable
    operator fun invoke() {
        GameShuffleLogoText(firstLine, secondLine, label)
    }
}
