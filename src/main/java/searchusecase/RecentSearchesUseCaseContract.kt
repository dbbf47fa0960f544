package searchusecase

/**
 * The player's recent searches, at most limit of them (RecentSearchesUseCase).
 */
interface RecentSearchesUseCaseContract {
    suspend fun getRecentSearches(limit: Int): List<String>
}
