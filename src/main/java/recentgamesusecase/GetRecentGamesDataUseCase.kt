package recentgamesusecase

/**
 * The player's recently played games, at most limit of them (GetRecentGamesUseCase).
 */
interface GetRecentGamesDataUseCase {
    suspend operator fun invoke(limit: Int): List<Any>
}
