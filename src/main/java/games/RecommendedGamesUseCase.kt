package games

import app.casino.lobby.DomainGame

/**
 * The recommended casino games (GetRecommendedGamesUseCase).
 */
interface RecommendedGamesUseCase {
    suspend operator fun invoke(): List<DomainGame>
}
