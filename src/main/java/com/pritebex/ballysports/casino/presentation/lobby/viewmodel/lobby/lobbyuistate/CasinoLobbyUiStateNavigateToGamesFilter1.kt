/*
 * Emits the NavigateToGamesFilter singleton on the owner's event flow; being suspend, run needs a
 * coroutine.
 */
package com.pritebex.ballysports.casino.presentation.lobby.viewmodel.lobby.lobbyuistate

import app.casino.presentation.NavigateToGamesFilter

internal class CasinoLobbyUiStateNavigateToGamesFilter1(
    private val owner: CasinoLobbyUiState,
) {
    suspend fun run() {
        owner.eventFlow.emit(value = NavigateToGamesFilter.INSTANCE)
    }
}
