/*
 * Pager page content for the spinner: for each page it picks the selected or unselected modifier,
 * decides which game to show from the list state, and draws it with createGameCard, leaving both
 * click handlers null.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category.gameshuffle

import app.dalvaria.AnalyticsSource
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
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
) : @Composable (PagerScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: PagerScope, page: Int) {
        // selected is read during composition, so changing it recomposes the visible pages with
        // the other modifier.
        val modifier = if (selected.value) {
            selectedModifier
        } else {
            unselectedModifier
        }
        // Done shows the game at index on every page, Spinning shows the state's game for this
        // page, and any other state uses games.value[page]; each lookup throws if its index is
        // past the end, for example page 5 of a five-item list.
        val presentationGame = when (state) {
            is Done -> state.games[index]
            is Spinning -> state.games[page]
            else -> null
        } ?: games.value[page]
        createGameCard(modifier, presentationGame, size, analyticsSource, null, null, label, page, onGameClick = null, onGameInfoClick = null, casinoGameManagerInputs = carouselModel)
    }
}
