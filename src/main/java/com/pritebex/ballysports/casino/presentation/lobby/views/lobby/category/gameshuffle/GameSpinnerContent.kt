/*
 * Captures the arguments for GameSpinnerComponent, among them the select, start and stop
 * callbacks, and when invoked inside composition passes them on in the same order.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category.gameshuffle

import app.dalvaria.AnalyticsSource
import androidx.compose.runtime.Composable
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
) {
    /**
     * Re-invokes GameSpinnerComponent with the captured arguments.
     */
    @Composable
    operator fun invoke() {
        // The callbacks go through as the same instances captured here, not wrapped, so callers
        // get their own lambdas back.
        GameSpinnerComponent(title, size, listener, carouselModel, state, index, onSelect, onStart, onStop)
    }
}
