/*
 * Collects the owner's tab-click flow into a CasinoTabClickCollector, suspending while collection
 * runs.
 */
package com.pritebex.ballysports.casino.presentation.lobby.viewmodel.lobby.lobbyuistate

internal class CasinoLobbyUiStateObserveTabClicks1(
    private val owner: CasinoLobbyUiState,
) {
    suspend fun run() {
        owner.casinoTabManagerOutputs.tabClicks.collect(CasinoTabClickCollector(owner))
    }
}
