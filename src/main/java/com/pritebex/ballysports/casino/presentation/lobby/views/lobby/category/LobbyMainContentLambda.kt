/*
 * Holds the lobby content, list state, analytics source, category details state and actions, and
 * the header and footer composables. This lets LobbyMainContent be called as a composable with no
 * parameters. invoke passes them on in constructor order.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category

import androidx.compose.runtime.Composable
import app.casino.presentation.PresentationLobbyContent
import app.dalvaria.AnalyticsSource
import app.casino.presentation.GameListState as LobbyUiState
import app.casino.state.CategoryDetailsActions
import app.casino.state.CategoryDetailsUiState

internal class LobbyMainContentLambda(
    private val lobby: PresentationLobbyContent,
    private val uiState: LobbyUiState,
    private val actions: AnalyticsSource,
    private val stateManagerOutputs: CategoryDetailsUiState,
    private val stateManagerInputs: CategoryDetailsActions,
    private val header: @Composable () -> Unit,
    private val footer: (@Composable () -> Unit)?,
) {

    @Composable
    operator fun invoke() {
        // The footer is forwarded as it is, including when it is null.
        LobbyMainContent(
            lobby,
            uiState,
            actions,
            stateManagerOutputs,
            stateManagerInputs,
            header,
            footer,
        )
    }
}
