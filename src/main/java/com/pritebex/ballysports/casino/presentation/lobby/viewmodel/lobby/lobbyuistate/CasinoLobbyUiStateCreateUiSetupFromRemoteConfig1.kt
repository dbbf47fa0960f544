package com.pritebex.ballysports.casino.presentation.lobby.viewmodel.lobby.lobbyuistate

import kotlin.text.b
import app.casino.presentation.LobbyState

/**
 * Publishes the Main state for this section and sort before touching loading, so progress clears
 * only after content is emitted.
 */
internal class CasinoLobbyUiStateCreateUiSetupFromRemoteConfig1(
    private val owner: CasinoLobbyUiState,
    private val sectionKey: String,
    private val sortKey: String,
) {
    suspend fun run() {
        val lobbyContent = owner.casinoViewMapper.mapLobbyContent(
            mobileSectionKey = sectionKey,
            sortKey = sortKey,
            sessionState = owner.sessionState,
        )
        owner.emitEvent(LobbyState.Main(presentationLobbyContent = lobbyContent))
        // Setup is done, hide the loading progress unless it belongs to the sports vertical.
        val loadingManager = owner.loadingProvider.delegate.loadingManager
        val vertical = loadingManager.state.value.vertical
        // A null vertical also clears the loading flag; otherwise it stays as it was.
        if (vertical == null || !vertical.b("sports")) {
            loadingManager.updateState(loadingManager.state.value.copy(isLoading = false))
        }
    }
}
