package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category.gameshuffle

import L1.d_2
import androidx.compose.runtime.Composer

internal class GameShuffleLogoTextContent(
    private val firstLine: String,
    private val secondLine: String,
    private val label: String,
    private val changed: Int
) : (Composer, Int) -> Unit {
    /**
     * Re-invokes GameShuffleLogoText with the captured lines and label. Incoming flags are
     * ignored, and changed gets its low bit set.
     */
    override fun invoke(composer: Composer, ignoredFlags: Int) {
        GameShuffleLogoText(firstLine, secondLine, label, composer, d_2.y(changed or 1))
    }
}
