package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.search

import analytics.GameShuffleTrackerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.core.view.g0
import com.pritebex.ballysports.casino.presentation.lobby.viewmodel.search.manager.SearchStateManager
import casino.ui.tracking.GameShuffleTracker

internal class LobbySearchBarComponentKt_LobbySearchBarComponent1(
    private val tracker: GameShuffleTracker,
    private val queryState: MutableState<String>,
    private val searchManager: SearchStateManager,
) : Function1<FocusState, Unit> {
    override fun invoke(focusState: FocusState) {
        // tracker must be a GameShuffleTrackerImpl or this cast throws on focus. The event fires
        // on every focus gain.
        if (focusState.isFocused) {
            (tracker as GameShuffleTrackerImpl).casinoGATracker.g0(
                "click_search_results_bar",
                "App - Search",
                "Click",
                "Search Results Bar"
            )
        }
        // Only an empty query is pushed on focus; existing text stays untouched.
        if (focusState.isFocused && queryState.value.isEmpty()) {
            searchManager.onQueryValueChange("")
        }
    }

}
