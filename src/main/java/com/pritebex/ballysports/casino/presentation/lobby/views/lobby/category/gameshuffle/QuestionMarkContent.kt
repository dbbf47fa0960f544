package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category.gameshuffle

import L1.d_2
import androidx.compose.runtime.Composer

internal class QuestionMarkContent(
    private val text: String,
    private val contentDescription: String,
    private val changed: Int
) : (Composer, Int) -> Unit {
    /**
     * Re-invokes QuestionMarkComponent, ignoring the flags passed in and setting the low bit of
     * changed.
     */
    override fun invoke(composer: Composer, ignoredFlags: Int) {
        QuestionMarkComponent(text, contentDescription, composer, d_2.y(changed or 1))
    }
}
