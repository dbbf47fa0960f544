package gameinfostate

import app.game.GameInfoComposableData
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Opens (a game info click) and closes (the state set back to null) the game info bottom sheet
 * (implemented by GameInfoBottomSheetStateManager).
 */
interface GameInfoBottomSheetStateInputs {
    val gameInfoState: MutableStateFlow<GameInfoComposableData?>

    suspend fun onGameInfoClick(launchCode: String)
}
