package com.pritebex.ballysports.casino.presentation.lobby.viewmodel.lobby.lobbyuistate

import flows.collectWithAction

/**
 * Observes DFG changes and refreshes the lobby when it shows DFG sections.
 */
internal class CasinoLobbyUiStateObserveDfgChanges1(
    private val owner: CasinoLobbyUiState,
) {
    suspend fun run() {
        // Every repository emission triggers that check, for as long as this coroutine runs.
        owner.dfgManager.dfgDataSource.stateFlow.collectWithAction(action = CasinoLobbyUiStateObserveDfgChanges11(owner = owner)::run)
    }
}
