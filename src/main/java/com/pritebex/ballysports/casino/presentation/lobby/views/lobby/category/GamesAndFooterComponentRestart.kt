/*
 * Captures every argument of one gamesAndFooterComponent call so that the same call can be
 * replayed as a composable lambda. The lobby content, the UI state and the actions object are
 * required. The two trackers and the header and footer slots may be null.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category

import androidx.compose.runtime.Composable
import app.casino.presentation.GameListState
import app.casino.presentation.PresentationLobbyContent
import app.casino.state.CategoryDetailsActions
import app.casino.state.CategoryDetailsUiState
import app.dalvaria.AnalyticsSource

// Restarts GamesAndFooterComponent with the captured arguments on recomposition.
internal class GamesAndFooterComponentRestart(
    private val games: PresentationLobbyContent,
    private val headerState: CategoryDetailsUiState,
    private val footerState: CategoryDetailsActions,
    private val gameTracker: AnalyticsSource?,
    private val sectionTracker: GameListState?,
    private val headerContent: (@Composable () -> Unit)?,
    private val footerContent: (@Composable () -> Unit)?,
    private val changedFlags: Int,
    private val defaultFlags: Int
) {
    /**
     * Nullable trackers and slot lambdas are passed on unchanged, so gamesAndFooterComponent
     * decides how to handle null.
     */
    @Composable
    operator fun invoke() {
        // The arguments follow GamesAndFooterComponent's order.
        gamesAndFooterComponent(
            games,
            headerState,
            footerState,
            gameTracker,
            sectionTracker,
            headerContent,
            footerContent
        )
    }
}
