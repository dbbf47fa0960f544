package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import helpers.ComposerUtils
import app.casino.presentation.PresentationLobbyContent
import app.casino.state.CategoryDetailsActions
import app.casino.state.CategoryDetailsUiState
import app.dalvaria.AnalyticsSource
import tracking.LobbyTracker

// Restarts GamesAndFooterComponent with the captured arguments on recomposition.
internal class GamesAndFooterComponentLambda2(
    private val games: PresentationLobbyContent,
    private val headerState: CategoryDetailsUiState,
    private val footerState: CategoryDetailsActions,
    private val gameTracker: LobbyTracker,
    private val sectionTracker: AnalyticsSource,
    private val headerContent: @Composable () -> Unit,
    private val footerContent: @Composable () -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The arguments follow GamesAndFooterComponent's order: the content values, then the
        // composer, then the captured flags with the lowest bit set. defaultFlags is passed
        // through untouched. The incoming changed value is not used.
        GamesAndFooterComponent(
            games,
            headerState,
            footerState,
            gameTracker,
            sectionTracker,
            headerContent,
            footerContent,
            composer,
            ComposerUtils.updateChangedFlags(changedFlags or 1),
            defaultFlags
        )
    }
}
