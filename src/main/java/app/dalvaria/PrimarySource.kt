package app.dalvaria

/**
 * The casino tracker's lobby state: the recently played games it reports with later events.
 */
interface PrimarySource {
    fun updateCasinoTrackerWithRecentGames(recentGames: Any?)
}
