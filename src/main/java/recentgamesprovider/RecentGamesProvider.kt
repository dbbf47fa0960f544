package recentgamesprovider

import app.casino.lobby.DomainGame
import app.validation.core.Validatable

/**
 * The player's recently played games for one back end; the use case takes the first valid one.
 */
interface RecentGamesProvider : Validatable {
    suspend fun invoke(limit: Int): List<DomainGame>

    /**
     * A game was launched; back ends that keep the list on the server only refresh.
     */
    suspend fun notifyRecentGamesChanged(launchedGameId: String) {}

    /**
     * Stores a launched game in the local list; back ends that keep the list on the server only
     * refresh it.
     */
    suspend fun saveRecentGame(gameId: String) = notifyRecentGamesChanged(gameId)
}
