package gamemanager

import app.casino.gametag.ErrorBase
import com.pritebex.ballysports.casino.contract.game.GetGameState
import com.pritebex.ballysports.casino.domain.contract.model.game.DomainGameActions
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The casino game screen's side of the running game: events for the page, actions for the screen (implemented by GameStateManager).
 */
interface GameStateController {
    val stateEvents: MutableSharedFlow<ErrorBase>

    val actions: MutableSharedFlow<DomainGameActions>

    val gameState: MutableStateFlow<GetGameState>

    suspend fun emitState(state: ErrorBase)
}
