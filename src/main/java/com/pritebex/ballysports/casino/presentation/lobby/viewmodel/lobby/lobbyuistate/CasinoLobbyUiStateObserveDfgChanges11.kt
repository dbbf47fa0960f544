/*
 * Runs on each DFG data-source update and re-runs the owner's session-state handling, but only
 * while the UI state is Main with at least one SectionConfig item.
 */
package com.pritebex.ballysports.casino.presentation.lobby.viewmodel.lobby.lobbyuistate

import app.casino.presentation.LobbyState
import app.casino.presentation.Main
import app.casino.presentation.SectionConfig

internal class CasinoLobbyUiStateObserveDfgChanges11(
    private val owner: CasinoLobbyUiState,
) {
    suspend fun run(it: Unit) {
        val state = owner.uiStateFlow.value as? Main
        if (state != null && state.presentationLobbyContent.lobbyMainItems.any { it.config is SectionConfig }) {
            owner.onSessionStateChanged(sessionState = owner.sessionState)
        }
    }
}
