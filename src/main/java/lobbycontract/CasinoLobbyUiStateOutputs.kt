package lobbycontract

import app.casino.presentation.LobbyState
import app.casino.presentation.NavigationAction
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * What the lobby screens and the fragment read from the lobby state (implemented by CasinoLobbyUiState).
 */
interface CasinoLobbyUiStateOutputs {
    val uiStateFlow: StateFlow<LobbyState>

    val eventFlow: SharedFlow<NavigationAction>
}
