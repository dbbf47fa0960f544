package gameshuffle

import app.casino.lobby.DomainGame

/**
 * The game shuffle section's games (implemented by GameShuffleGamesUseCase, from the first valid provider).
 */
interface GameShuffleUseCase {
    suspend fun invoke(count: Int): List<DomainGame>

    suspend fun getSavedShuffledGame(): List<DomainGame>

    suspend fun cacheGame(game: DomainGame)
}
