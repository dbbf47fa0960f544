package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.search

import androidx.compose.ui.focus.FocusManager
import com.pritebex.ballysports.casino.presentation.lobby.viewmodel.search.manager.SearchStateManager

internal class LobbySearchBarComponentKt_LobbySearchBarComponent2_4(
    private val searchManager: SearchStateManager,
    private val focusManager: FocusManager,
) : Function0<Unit> {
    /**
     * Order: initial content is loaded, the query is reset to empty, then focus is cleared.
     */
    override fun invoke() {
        searchManager.loadInitialSearchContent()
        searchManager.updateQuery("")
        focusManager.clearFocus()
    }

}
