/*
 * Stores the arguments for gameShuffleSection and, when invoked inside composition, calls it again
 * with the same values, so the whole section can be redrawn from this one object.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category.gameshuffle

import app.dalvaria.AnalyticsSource
import androidx.compose.runtime.Composable
import carousel.CarouselModel
import app.casino.presentation.GameListState
import shufflestate.GameShuffleStateInputs

internal class GameShuffleSectionContent(
    private val rotation: Double,
    private val index: Int,
    private val viewModel: GameShuffleStateInputs,
    private val onClick: AnalyticsSource?,
    private val size: String,
    private val listener: CarouselModel,
    private val label: String,
    private val config: String,
    private val spinning: String,
    private val games: String,
    private val status: GameListState,
    private val title: String,
    private val subtitle: String,
    private val description: String,
    private val imageUrl: String,
    private val badge: String,
    private val actionText: String,
    private val actionLabel: String,
    private val changed: Int,
    private val changed1: Int
) {
    /**
     * The call reuses the captured arguments.
     */
    @Composable
    operator fun invoke() {
        // Arguments are passed by position, and many neighbouring ones are Strings, so a swap
        // would still compile; keep this order matched to gameShuffleSection's parameter list.
        gameShuffleSection(rotation, index, viewModel, onClick, size, listener, label, config, spinning, games, status, title, subtitle, description, imageUrl, badge, actionText, actionLabel)
    }
}
