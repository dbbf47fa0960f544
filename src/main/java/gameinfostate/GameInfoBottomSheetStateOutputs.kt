package gameinfostate

import app.game.GameInfoComposableData
import kotlinx.coroutines.flow.StateFlow

/**
 * The game shown in the game info bottom sheet; null while it is closed (implemented by
 * GameInfoBottomSheetStateManager).
 */
interface GameInfoBottomSheetStateOutputs {
    val gameInfoState: StateFlow<GameInfoComposableData?>
}
