package casino.repository

import network.CasinoNetworkApi
import query.QueryBuilder

/**
 * Holds the network API and query builder it is constructed with.
 */
internal class CasinoRepositoryImpl(
    private val casinoNetworkApi: CasinoNetworkApi,
    private val queryBuilder: QueryBuilder,
) : CasinoRepository
