package gamestate

import com.pritebex.ballysports.casino.contract.game.GetGameState
import com.pritebex.ballysports.casino.contract.game.SendGameEvent
import kotlinx.coroutines.flow.StateFlow

/**
 * What the app outside the casino sees of the running game: its state and a way to send it events (implemented by GameStateManager).
 */
interface GameStateProvider {
    val gameState: StateFlow<GetGameState>

    suspend fun sendEventToWebView(event: SendGameEvent)
}
