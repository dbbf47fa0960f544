package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category

import androidx.compose.runtime.Composable
import app.casino.presentation.PresentationLobbyContent
import app.dalvaria.AnalyticsSource
import app.casino.presentation.GameListState as LobbyUiState
import app.casino.state.CategoryDetailsActions
import app.casino.state.CategoryDetailsUiState

/**
 * Holds the lobby arguments so lobbyTopContent can be called as a plain composable. Here actions
 * comes before uiState, the reverse of LobbyMainContentLambda.
 */
internal class LobbyTopContentLambda(
    private val lobby: PresentationLobbyContent,
    private val actions: AnalyticsSource,
    private val uiState: LobbyUiState,
    private val stateManagerOutputs: CategoryDetailsUiState,
    private val stateManagerInputs: CategoryDetailsActions,
    private val content: @Composable () -> Unit,
) {

    @Composable
    operator fun invoke() {
        lobbyTopContent(
            lobby,
            actions,
            uiState,
            stateManagerOutputs,
            stateManagerInputs,
            content,
        )
    }
}
