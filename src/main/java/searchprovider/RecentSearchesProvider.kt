package searchprovider

import app.validation.core.Validatable

/**
 * The player's recent searches for one back end; the use case takes the first valid one.
 */
interface RecentSearchesProvider : Validatable {
    suspend fun getRecentSearches(limit: Int): List<String>
}
