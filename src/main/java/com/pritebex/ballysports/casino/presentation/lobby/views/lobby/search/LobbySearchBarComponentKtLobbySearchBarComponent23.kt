package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.search

import com.pritebex.ballysports.casino.presentation.lobby.viewmodel.search.manager.SearchStateManager

internal class LobbySearchBarComponentKt_LobbySearchBarComponent2_3(
    private val searchManager: SearchStateManager,
) : Function0<Unit> {
    /**
     * Clearing sends "" through the same path as typing.
     */
    override fun invoke() {
        searchManager.onQueryValueChange("")
    }

}
