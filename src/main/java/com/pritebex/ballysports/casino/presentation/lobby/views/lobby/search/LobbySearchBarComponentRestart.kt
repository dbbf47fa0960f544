/*
 * Stores the search bar's state holder, tracker and search state manager so that
 * `LobbySearchBarComponent` can be called again from a composable context with the same three
 * objects. The tracker's type is `CombinedDatabase` under the local alias `SearchTracker`.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.search

import androidx.compose.runtime.Composable
import search.SearchStateHolder
import com.pritebex.ballysports.casino.presentation.lobby.viewmodel.search.manager.SearchStateManager
import app.dalvaria.CombinedDatabase as SearchTracker

internal class LobbySearchBarComponentRestart(
    private val searchBarState: SearchStateHolder,
    private val tracker: SearchTracker,
    private val searchManager: SearchStateManager,
    private val changed: Int,
) {
    /**
     * Recomposes the search bar with the captured state holder, tracker and manager.
     */
    @Composable
    operator fun invoke() {
        LobbySearchBarComponent(searchBarState, tracker, searchManager)
    }

}
