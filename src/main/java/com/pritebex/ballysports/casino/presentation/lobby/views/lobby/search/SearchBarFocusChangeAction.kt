/*
 * Focus listener for the search bar. Every time the bar gains focus, it logs a search-bar click
 * event through the tracker's analytics. It then pushes an empty query to the manager, but only
 * when the current query is blank. Losing focus does nothing.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.search

import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusState
import app.dalvaria.CombinedDatabase
import app.search2.SearchManager
import trackerimpl.CasinoEventTracker

internal class SearchBarFocusChangeAction(
    private val tracker: CombinedDatabase,
    private val queryState: State<String>,
    private val searchManager: SearchManager,
) : Function1<FocusState, Unit> {
    override fun invoke(focusState: FocusState) {
        // tracker must be a CasinoEventTracker or this cast throws on focus. The event fires
        // on every focus gain.
        if (focusState.isFocused) {
            (tracker as CasinoEventTracker).analyticsTracker.trackEvent(
                "click_search_results_bar",
                "App - Search",
                "Click",
                "Search Results Bar", "", "", ""
            )
        }
        // The check reads the query state at focus time, so a bar that already holds text keeps
        // its query and results when it is focused again.
        if (focusState.isFocused && queryState.value.isEmpty()) {
            searchManager.onQueryValueChange("")
        }
    }

}
