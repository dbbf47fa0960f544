package dailyfreegames

import app.casino.presentation.DailyFreeGamesPopupData
import kotlinx.coroutines.flow.StateFlow

/**
 * The daily free games popup to show; null while none is shown (implemented by DailyFreeGamesPopUpManager).
 */
interface DailyFreeGamesPopUpOutputs {
    val state: StateFlow<DailyFreeGamesPopupData?>
}
