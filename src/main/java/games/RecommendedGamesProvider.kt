package games

import app.casino.lobby.DomainGame
import app.validation.core.Validatable

/**
 * Source of the recommended casino games for one back end; the use case takes the first valid one.
 */
interface RecommendedGamesProvider : Validatable {
    suspend fun getRecommendedGames(): List<DomainGame>
}
