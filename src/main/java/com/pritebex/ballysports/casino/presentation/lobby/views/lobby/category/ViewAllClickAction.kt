/*
 * Passes a view-all click for a fixed section title to the lobby UI inputs. It then records an
 * analytics event if a tracker was supplied.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category

import app.dalvaria.AnalyticsSource as LobbyTracker
import lobbycontract.CasinoLobbyUiStateInputs as LobbyUiActions
import trackerimpl.CasinoEventTracker as LobbyTrackerImpl

// Opens the category's "view all" screen and tracks the click.
internal class ViewAllClickAction(
    private val lobbyUiState: LobbyUiActions,
    private val analyticsTracker: LobbyTracker?,
    private val sectionTitle: String
) : Function1<String?, Unit> {
    override operator fun invoke(eventOrTitle: String?) {
        // This call runs first and receives the tracker even when the tracker is null.
        lobbyUiState.onViewAllClicked(eventOrTitle, sectionTitle, analyticsTracker)
        if (analyticsTracker != null) {
            // The cast throws ClassCastException unless the tracker is a CasinoEventTracker.
            val tracker = analyticsTracker as LobbyTrackerImpl
            tracker.analyticsTracker.trackEvent(
                "click_view_all",
                "App - Lobby",
                "Click",
                "View All",
                "",
                sectionTitle,
                ""
            )
        }
    }
}
