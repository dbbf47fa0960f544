package app.casino.datasource

import casino.config2.CasinoAvailability
import casinoconfig.CasinoConfigurationProvider
import datasource.RecentSearchRepositoryApi
import sources.CasinoDataSource

/**
 * Availability comes from the superclass built on the provider; dataSource is only held here.
 */
class CasinoDataSourceAdapter(
    val dataSource: RecentSearchRepositoryApi,
    casinoConfigurationProvider: CasinoConfigurationProvider,
) : CasinoAvailability(casinoConfigurationProvider),
    CasinoDataSource
