/*
 * Captures a text and its content description and, when invoked inside composition, passes both to
 * questionMarkComponent.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category.gameshuffle

import androidx.compose.runtime.Composable

internal class QuestionMarkContent(
    private val text: String,
    private val contentDescription: String,
    private val changed: Int
) {
    /**
     * Re-invokes QuestionMarkComponent with the captured texts.
     */
    @Composable
    operator fun invoke() {
        questionMarkComponent(text, contentDescription)
    }
}
