package datasource

/**
 * The player's recent casino searches (implemented by RecentSearchRepository).
 */
interface RecentSearchRepositoryApi {
    suspend fun getMostRecentSearch(limit: Int): List<String>

    suspend fun removeRecentSearch(search: String)

    suspend fun saveMostRecentSearch(search: String)
}
