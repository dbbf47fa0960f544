package datasource

/**
 * Launch codes of the games played last on this device (implemented by the Excite RecentGamesRepository).
 */
interface RecentGamesDataSource {
    suspend fun getMostRecentGamesAsUrls(limit: Int): List<String>

    suspend fun saveGameAsMostRecent(gameUrl: String)
}
