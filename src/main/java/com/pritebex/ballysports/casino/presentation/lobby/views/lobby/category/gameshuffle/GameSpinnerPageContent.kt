package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category.gameshuffle

import app.dalvaria.AnalyticsSource
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import carousel.CarouselModel
import com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category.createGameCard
import app.casino.presentation.Done
import app.casino.presentation.GameListState
import app.casino.presentation.PresentationGame
import app.casino.presentation.Spinning

internal class GameSpinnerPageContent(
    private val selectedModifier: Modifier,
    private val unselectedModifier: Modifier,
    private val state: GameListState,
    private val index: Int,
    private val size: Double,
    private val analyticsSource: AnalyticsSource?,
    private val label: String,
    private val carouselModel: CarouselModel,
    private val selected: MutableState<Boolean>,
    private val games: MutableState<List<PresentationGame>>
) : (PagerScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: PagerScope, page: Int, composer: Composer, changed: Int) {
        val modifier = if (selected.value) {
            selectedModifier
        } else {
            unselectedModifier
        }
        // Done shows the chosen game on every page. Spinning shows its own list by page. Other
        // states, or a null entry, fall back to the local games list.
        val presentationGame = when (state) {
            is Done -> state.games[index]
            is Spinning -> state.games[page]
            else -> null
        } ?: games.value[page]
        // Forward the page's change bits into the card's flags
        val flags = ((changed shl 18) and 0x1c00000) or 0x37040
        createGameCard(modifier, presentationGame, size, analyticsSource, null, null, label, page, false, false, null, null, null, carouselModel, null, 0.0f, 0, composer, flags, 432, 116480)
    }
}
