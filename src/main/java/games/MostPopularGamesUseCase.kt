package games

import app.casino.lobby.DomainGame

/**
 * The most popular casino games, at most limit of them (GetMostPopularGamesUseCase).
 */
interface MostPopularGamesUseCase {
    suspend operator fun invoke(limit: Int): List<DomainGame>
}
