package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category

import analytics.LobbyTrackerImpl
import androidx.core.view.m0_2
import com.pritebex.ballysports.casino.presentation.lobby.viewmodel.lobby.lobbyuistate.CasinoLobbyUiState
import lobbyui.LobbyUiActions
import tracking.LobbyTracker

// Opens the category's "view all" screen and tracks the click.
internal class HeaderTitleLambda5(
    private val lobbyUiState: LobbyUiActions,
    private val analyticsTracker: LobbyTracker?,
    private val sectionTitle: String
) : Function1<String?, Unit> {
    override operator fun invoke(eventOrTitle: String?) {
        (lobbyUiState as CasinoLobbyUiState).onLaunchCategoryViewAll(eventOrTitle)
        // Navigation happens first, whether or not tracking is set. With no tracker the click is
        // simply not logged.
        if (analyticsTracker != null) {
            // A non-null tracker must be a LobbyTrackerImpl. Otherwise this cast throws after
            // navigation has already started.
            val tracker = analyticsTracker as LobbyTrackerImpl
            m0_2.g0(
                tracker.eventLogger,
                "click_view_all",
                "App - Lobby",
                "Click",
                "View All",
                null,
                sectionTitle,
                null,
                80
            )
        }
    }
}
