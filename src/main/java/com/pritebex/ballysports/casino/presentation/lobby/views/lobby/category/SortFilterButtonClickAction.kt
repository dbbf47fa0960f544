/*
 * Forwards a chosen FilterSelection from the sort and filter button to the lobby UI state's
 * handler.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category

import app.casino.presentation.FilterSelection
import app.casino.state.CasinoScreenStateManager
import app.casino.state.CategoryDetailsActions
import com.pritebex.ballysports.casino.presentation.lobby.viewmodel.lobby.lobbyuistate.CasinoLobbyUiState

internal class SortFilterButtonClickAction(private val holder: CategoryDetailsActions) : (FilterSelection) -> Unit {
    /**
     * Casts holder to CasinoScreenStateManager and its casinoLobbyUiInputs to CasinoLobbyUiState;
     * either mismatch throws ClassCastException.
     */
    override fun invoke(it: FilterSelection) {
        ((holder as CasinoScreenStateManager).casinoLobbyUiInputs as CasinoLobbyUiState).onSortFilterButtonClicked(it)
    }
}
