/*
 * Casino repository implementation that holds the network API and query builder it depends on.
 */
package casino.repository

import casino.network.CasinoNetworkApi
import queryapi.QueryBuilderApi

internal class CasinoRepositoryImpl(
    val casinoNetworkApi: CasinoNetworkApi,
    val queryBuilder: QueryBuilderApi,
) : CasinoRepository
