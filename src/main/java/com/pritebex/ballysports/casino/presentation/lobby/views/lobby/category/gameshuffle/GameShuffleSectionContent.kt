package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category.gameshuffle

import L1.d_2
import app.dalvaria.AnalyticsSource
import androidx.compose.runtime.Composer
import carousel.CarouselModel
import app.casino.presentation.GameListState
import shuffle.GameShuffleStateInputs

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
) : (Composer, Int) -> Unit {
    /**
     * The flags passed in are ignored. The call reuses the captured arguments with the composer it
     * is given.
     */
    override fun invoke(composer: Composer, ignoredFlags: Int) {
        // changed has its low bit set before it is passed on, while changed1 goes through
        // unchanged.
        GameShuffleSectionComponent(rotation, index, viewModel, onClick, size, listener, label, config, spinning, games, status, title, subtitle, description, imageUrl, badge, actionText, actionLabel, composer, d_2.y(changed or 1), d_2.y(changed1))
    }
}
