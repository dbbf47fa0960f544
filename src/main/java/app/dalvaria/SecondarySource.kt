package app.dalvaria

/**
 * The casino tracker's game info events.
 */
interface SecondarySource {
    fun trackCloseGameInfo()

    fun trackClickPlayNowGameInfo()
}
