package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category.gameshuffle

import L1.d_2
import app.dalvaria.AnalyticsSource
import androidx.compose.runtime.Composer
import carousel.CarouselModel
import app.casino.presentation.GameListState
import app.casino.presentation.PresentationGame

internal class GameSpinnerContent(
    private val title: String,
    private val size: Double,
    private val listener: AnalyticsSource?,
    private val carouselModel: CarouselModel,
    private val state: GameListState,
    private val index: Int,
    private val onSelect: (PresentationGame?) -> Unit,
    private val onStart: () -> Unit,
    private val onStop: () -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {
    /**
     * Re-invokes GameSpinnerComponent with the captured arguments. The flags passed in are
     * ignored, and changed gets its low bit set.
     */
    override fun invoke(composer: Composer, ignoredFlags: Int) {
        GameSpinnerComponent(title, size, listener, carouselModel, state, index, onSelect, onStart, onStop, composer, d_2.y(changed or 1))
    }
}
