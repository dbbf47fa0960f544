package shuffleprovider

import app.casino.lobby.DomainGame
import app.validation.core.Validatable

/**
 * Games for the game shuffle section of one casino back end (implemented by WhiteHatGameShuffleGamesProvider):
 * a random pick of `count` games, and the games the last spin landed on.
 */
interface GameShuffleGamesProvider : Validatable {
    suspend fun invoke(count: Int): List<DomainGame>

    suspend fun cacheGame(gameRef: DomainGame)

    fun getCachedGames(): List<DomainGame>
}
