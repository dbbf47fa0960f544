package shufflestate

import app.casino.presentation.GameListState
import kotlinx.coroutines.flow.StateFlow

/**
 * The spinner's state: initial, spinning or done (implemented by GameShuffleStateManager).
 */
interface GameShuffleStateOutputs {
    val spinState: StateFlow<GameListState>
}
