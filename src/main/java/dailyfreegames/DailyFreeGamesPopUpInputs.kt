package dailyfreegames

/**
 * Starts the daily free games popup updates and closes the popup (implemented by DailyFreeGamesPopUpManager).
 */
interface DailyFreeGamesPopUpInputs {
    suspend fun observeDfgPopUpStateUpdates()

    fun onCloseClick()
}
