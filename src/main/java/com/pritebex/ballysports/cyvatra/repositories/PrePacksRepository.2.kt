/*
 * Fetches recommended pre packs of several kinds through the tenant-scoped Apollo client.
 * Depending on the method, it returns raw query nodes, pairs keyed by a SoldeDor code, or, for one
 * fixture, UI models in a StateFlow. Most methods switch to the IO dispatcher and read the cache
 * first. getSoldedor always goes to the network and writes into one MutableStateFlow that every
 * caller shares, so the latest call decides what all collectors see.
 */
package com.pritebex.ballysports.cyvatra.repositories

import com.apollographql.apollo.api.Optional
import com.apollographql.cache.normalized.FetchPolicy
import com.apollographql.cache.normalized.fetchPolicy
import com.pritebex.ballysports.auth.data.repositories.SessionManager
import com.pritebex.ballysports.datastore.cyvatra.type.RecommendedSoldeDorType
import com.pritebex.ballysports.cyvatra.api.CyvaTraApi
import dispatchers.IoDispatcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.jalvedor.prepacks.SoldeDorMapper
import app.betting.graphql.GetRecommendedPrePacksQuery
import app.state5.UserIdHolder

internal class PrePacksRepository(
    private val api: CyvaTraApi,
    private val soldeDorMapper: SoldeDorMapper,
    private val userIdHolder: UserIdHolder,
    ioDispatcher: IoDispatcher,
) {
    private val ioDispatcher: CoroutineDispatcher = ioDispatcher

    /**
     * One flow shared by every getSoldedor call; starts empty and each call overwrites it.
     */
    private val prePacksFlow: MutableStateFlow<List<SoldeDorUi>> =
        MutableStateFlow(emptyList())

    /**
     * SGP is the only branch. The result is a list of pairs of the SoldeDor code and the node's
     * stats, with null nodes dropped and an empty list when data or nodes is missing.
     */
    suspend fun getPopularPrePacks(type: RecommendedSoldeDorType, offset: Int?, limit: Int?) = withContext(ioDispatcher) {
        when (type) {
            RecommendedSoldeDorType.SGP -> {
                api.apolloClient.query(
                    GetSGPRecommendedPrePacksQuery(
                        tab = when (type) {
                            RecommendedSoldeDorType.SGP -> RecommendedSoldeDorTab.SGP
                        },
                        input = RecommendedPrePacksInput(
                            league = Optional.absent(),
                            offset = when (offset) {
                                // A null offset or limit is left out of the input instead of being
                                // sent as null. League, maxLegs and minLegs are always left out.
                                null -> Optional.absent()
                                else -> Optional.present(offset)
                            },
                            limit = when (limit) {
                                null -> Optional.absent()
                                else -> Optional.present(limit)
                            },
                            maxLegs = Optional.absent(),
                            minLegs = Optional.absent(),
                        )
                    ),
                )
                    .also { api.tenantProvider.applyTenant(it) }
                    .fetchPolicy(FetchPolicy.CacheFirst)
                    .execute().data?.popularSGPPrePacks?.nodes
                    ?.filterNotNull()
                    ?.map {
                        // Example: a node whose stats has soldeDorCode "A1" gives ("A1", stats),
                        // and a node with null stats gives ("unknown", null).
                        Pair(
                            it.stats?.soldeDorFragment?.soldeDorCode ?: "unknown",
                            it.stats,
                        )
                    } ?: emptyList()
            }
        }
    }

    /**
     * Runs on the caller's context rather than the IO dispatcher, overwrites the shared flow and
     * returns that same object. A caller holding a flow from an earlier call therefore also sees
     * this result.
     */
    suspend fun getSoldedor(
        fixtureId: String,
        legs: Int,
        prices: Int,
        coroutineScope: CoroutineScope,
    ): StateFlow<List<SoldeDorUi>> {
        val userId = getUserId()
        val pob = api.apolloClient
            .query(
                GetRecommendedPrePacksQuery(
                    fixtureId,
                    prices,
                    userId,
                    legs,
                )
            )
            .also { api.tenantProvider.applyTenant(it) }
            .fetchPolicy(FetchPolicy.NetworkOnly)
            .execute()
            .data

        // Without recommendedSGPPrePacksForFixture the mapper gets null lists, and null entries
        // stay in the lists as nulls.
        val prePacksUi = soldeDorMapper.mapPrePacks(
            prePacks = pob?.recommendedSGPPrePacksForFixture?.prePacks?.map { it?.recommendedSoldeDorFragment },
            fixtures = pob?.recommendedSGPPrePacksForFixture?.fixtures?.edges?.map { it?.node?.soldeDorFixtureFragment },
        )

        prePacksFlow.value = prePacksUi

        // The launched write is not awaited, so the flow already holds prePacksUi when it is
        // returned.
        subscribeToUserParlayUpdates(prePacksUi, coroutineScope)

        return prePacksFlow
    }

    /**
     * Each null argument is sent as Optional.absent(). The result is the raw prePacks list, or
     * null when data or any step is missing.
     */
    suspend fun getRecommendedParlayPrePacks(
        eventId: Int?,
        minLegs: Int?,
        maxLegs: Int?,
    ) = withContext(ioDispatcher) {
        api.apolloClient.query(
            GetRecommendedParlayPrePacksQuery(
                RecommendedPrePacksParlayInput(
                    eventId = eventId?.let { Optional.present(it) } ?: Optional.absent(),
                    minLegs = minLegs?.let { Optional.present(it) } ?: Optional.absent(),
                    maxLegs = maxLegs?.let { Optional.present(it) } ?: Optional.absent(),
                )
            )
        )
            .also { api.tenantProvider.applyTenant(it) }
            .fetchPolicy(FetchPolicy.CacheFirst)
            .execute()
            .data?.recommendedParlayPrePacks?.prePacks
    }

    /**
     * Pairs each node's recommendedSgpSoldeDorFragment code, or "unknown" when the fragment is
     * null, with that fragment. Missing data yields an empty list, never null.
     */
    suspend fun getRecommendedSGPPrePacks(
        eventId: Int?,
        maxLegs: Int?,
        minLegs: Int?,
        limit: Int?,
    ) = withContext(ioDispatcher) {
        api.apolloClient.query(
            GetRecommendedSGPPrePacksQuery(
                RecommendedSGPPrePacksInput(
                    eventId = eventId?.let { Optional.present(it) } ?: Optional.absent(),
                    maxLegs = maxLegs?.let { Optional.present(it) } ?: Optional.absent(),
                    minLegs = minLegs?.let { Optional.present(it) } ?: Optional.absent(),
                    limit = limit?.let { Optional.present(it) } ?: Optional.absent(),
                )
            )
        )
            .also { api.tenantProvider.applyTenant(it) }
            .fetchPolicy(FetchPolicy.CacheFirst)
            .execute()
            .data?.recommendedSGPPrePacks?.nodes
            ?.filterNotNull()
            ?.map {
                Pair(
                    it.recommendedSgpSoldeDorFragment?.soldeDorCode ?: "unknown",
                    it.recommendedSgpSoldeDorFragment,
                )
            } ?: emptyList()
    }

    /**
     * RecommendedSoldeDorInputBuilder builds the input from the arguments and
     * transformedVariables. No fetch policy is set, so the client's default applies. Null edges
     * are removed, and a missing path gives null.
     */
    suspend fun getSGPAndParlayPrePacks(
        eventId: Int?,
        maxLegs: Int?,
        minLegs: Int?,
        limit: Int?,
        transformedVariables: ArrayList<*>,
    ) = withContext(ioDispatcher) {
        api.apolloClient
            .query(
                GetSGPAndParlayPrePacksQuery(
                    RecommendedSoldeDorInputBuilder(
                        eventId,
                        transformedVariables,
                        maxLegs,
                        minLegs,
                        limit,
                    ).build()
                )
            )
            .also { api.tenantProvider.applyTenant(it) }
            .execute().data
            ?.liveEventsPrePacks?.recommendedPrePacks?.edges?.filterNotNull()
    }

    // Keeps the shared flow updated for the given pre packs in the caller's scope
    private fun subscribeToUserParlayUpdates(prePacks: List<SoldeDorUi>, coroutineScope: CoroutineScope) {
        // The job belongs to the caller's scope and is not kept here, so it is cancelled with that
        // scope.
        coroutineScope.launch {
            prePacksFlow.value = prePacks
        }
    }

    /**
     * The holder must be a SessionManager or the cast throws. A null sessionTimeout gives "0".
     */
    private fun getUserId(): String =
        (userIdHolder as SessionManager).sessionTimeout?.toString() ?: "0"
}
