/*
 * Builds the lobby content for this section and sort key from the owner's session state and emits
 * it as a Main event. It then clears the loading flag on the shared vertical-switch loading
 * manager.
 */
package com.pritebex.ballysports.casino.presentation.lobby.viewmodel.lobby.lobbyuistate

import app.casino.presentation.Main
import app.casino2.LoadingProvider
import com.pritebex.ballysports.domain.managers.loading.VerticalSwitchLoadingManager

internal class CasinoLobbyUiStateCreateUiSetupFromRemoteConfig1(
    private val owner: CasinoLobbyUiState,
    private val sectionKey: String,
    private val sortKey: String,
) {
    suspend fun run() {
        val lobbyContent = owner.casinoViewMapper.mapToPresentationLobbyContent(sectionKey, sortKey, owner.sessionState)
        owner.emitEvent(Main(lobbyContent))
        // Setup is done, hide the loading progress unless it belongs to the sports vertical.
        val loadingManager = (owner.loadingManagerInputs.api as LoadingProvider).loadingManager as? VerticalSwitchLoadingManager ?: return
        val vertical = loadingManager.loadingState.value.verticalName
        // A null vertical name counts as non-sports, so the flag is cleared then too; copy keeps
        // all other loading-state fields.
        if (vertical == null || vertical != "sports") {
            loadingManager.updateLoadingState(loadingManager.loadingState.value.copy(isLoading = false))
        }
    }
}
