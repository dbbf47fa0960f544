package games

import app.casino.lobby.DomainGame
import app.validation.core.Validatable

/**
 * Source of the most popular casino games for one back end; the use case takes the first valid one.
 */
interface GamesProvider : Validatable {
    suspend fun getMostPopularGames(limit: Int): List<DomainGame>
}
