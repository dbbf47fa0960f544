package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.search

import androidx.compose.runtime.Composer
import search.SearchStateHolder
import com.pritebex.ballysports.casino.presentation.lobby.viewmodel.search.manager.SearchStateManager
import casino.ui.tracking.GameShuffleTracker

internal class LobbySearchBarComponentKt_LobbySearchBarComponent4(
    private val searchBarState: SearchStateHolder,
    private val tracker: GameShuffleTracker,
    private val searchManager: SearchStateManager,
    private val changed: Int,
) : Function2<Composer?, Int, Unit> {
    /**
     * Recomposes the search bar with the captured state holder, tracker and manager; the invoke
     * arguments are ignored.
     */
    override fun invoke(p1: Composer?, p2: Int) {
        LobbySearchBarComponent(searchBarState, tracker, searchManager)
    }

}
