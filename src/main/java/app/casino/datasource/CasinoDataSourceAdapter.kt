package app.casino.datasource

import casino.config2.CasinoAvailability
import casinoconfig.CasinoConfigurationProvider
import datasource.RecentSearchRepositoryApi
import sources.CasinoDataSource
import searchprovider.RecentSearchesProvider

/**
 * Availability comes from the superclass built on the provider; the recent searches from dataSource.
 */
class CasinoDataSourceAdapter(
    val dataSource: RecentSearchRepositoryApi,
    casinoConfigurationProvider: CasinoConfigurationProvider,
) : CasinoAvailability(casinoConfigurationProvider),
    CasinoDataSource, RecentSearchesProvider {
    override suspend fun getRecentSearches(limit: Int): List<String> = dataSource.getMostRecentSearch(limit)
}
