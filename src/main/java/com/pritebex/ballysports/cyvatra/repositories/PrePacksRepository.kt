package com.pritebex.ballysports.cyvatra.repositories

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.fetchPolicy
import com.pritebex.ballysports.datastore.cyvatra.type.RecommendedSoldeDorType
import com.pritebex.ballysports.cyvatra.api.BaseApi
import com.pritebex.ballysports.cyvatra.mappers.extensions.extractSelections
import com.pritebex.ballysports.cyvatra.mappers.extensions.toUserParlay
import com.pritebex.ballysports.models.enums.market.DomainMarketStatus
import soldedor.DomainSoldeDor
import app.betting.graphql.GetPopularPrePacksQuery
import app.betting.graphql.GetRecommendedParlayPrePacksQuery
import app.betting.graphql.GetRecommendedSgpPrePacksQuery
import app.betting.graphql.RecommendedSGPAndParlayPrePacksQuery
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import logging.Log
import app.jalvedor.prepacks.SoldeDorMapper

/**
 * Fetches pre-packs from the network and writes live market-status updates into the shared
 * prePacksFlow.
 */
class PrePacksRepository @Inject constructor(
    val api: BaseApi,
    private val soldeDorMapper: SoldeDorMapper,
    private val userIdProvider: UserIdProvider,
    private val prePacksFlow: MutableStateFlow<List<DomainSoldeDor>>,
) {

    /**
     * Read on every request, so a change of user applies to the next call.
     */
    private fun getUserId(): String = userIdProvider.userId

    // Function to retrieve popular pre-packs based on the given type and optional offset and limit parameters.
    suspend fun getPopularPrePacks(
        type: RecommendedSoldeDorType,
        offset: Int?,
        limit: Int?
    ) = getUserId().let { userId ->
        // Create a query to fetch pre-packs based on the provided parameters.
        val query =
            GetPopularPrePacksQuery(
                userId = userId,
                type = type,
                offset = offset ?: 0,
                limit = limit ?: 0
            )
        // The call is configured before the fetch policy is set and it is executed. NetworkOnly
        // always hits the server and never answers from the normalized cache.
        val call = api.apolloClient.query(query)
        api.callConfigurator.configure(call)
        call.fetchPolicy(FetchPolicy.NetworkOnly)
            .execute()
            .data?.popularPrePacks
    }

    /**
     * A null marketId becomes Optional.Absent, so the variable is left out of the request rather
     * than sent as null. A present id is sent as a string, for example 42 becomes "42".
     */
    suspend fun getRecommendedParlayPrePacks(minLegs: Int?, maxLegs: Int?, marketId: Int?) =
        getUserId().let { userId ->
            val query =
                GetRecommendedParlayPrePacksQuery(
                    userId = userId,
                    minLegs = minLegs ?: 0,
                    maxLegs = maxLegs ?: 0,
                    marketNodeId = marketId?.toString()?.let { Optional.Present(it) } ?: Optional.Absent
                )
            val call = api.apolloClient.query(query)
            api.callConfigurator.configure(call)
            call.fetchPolicy(FetchPolicy.NetworkOnly)
                .execute()
                .data?.recommendedParlayPrePacks
        }

    suspend fun getRecommendedSGPPrePacks(minLegs: Int?, maxLegs: Int?, minPrice: Int?, marketId: Int?) =
        getUserId().let { userId ->
            val query =
                GetRecommendedSgpPrePacksQuery(
                    userId = userId,
                    minLegs = minLegs ?: 0,
                    maxLegs = maxLegs ?: 0,
                    limit = minPrice ?: 0,
                    marketNodeId = marketId?.toString()?.let { Optional.Present(it) } ?: Optional.Absent
                )
            val call = api.apolloClient.query(query)
            api.callConfigurator.configure(call)
            call.fetchPolicy(FetchPolicy.NetworkOnly)
                .execute()
                .data?.recommendedSgpPrePacks
        }

    suspend fun getSGPAndParlayPrePacks(eventId: Int?, minLegs: Int?, maxLegs: Int?, limit: Int?, marketIds: List<Int>?) =
        RecommendedSGPAndParlayPrePacksQuery(
            eventNodeId = eventId?.toString()?.let { Optional.Present(it) } ?: Optional.Absent,
            minLegs = minLegs ?: 0,
            maxLegs = maxLegs ?: 0,
            limit = limit ?: 0,
            marketNodeIds = marketIds?.let { Optional.Present(it) } ?: Optional.Absent,
            userId = getUserId(),
        ).let { query ->
            val call = api.apolloClient.query(query)
            api.callConfigurator.configure(call)
            call.fetchPolicy(FetchPolicy.NetworkOnly)
                .execute()
                .data?.recommendedSGPAndParlayPrePacks
        }

    /**
     * Maps the given pre-packs to user parlays and, if any map, keeps updating the shared
     * prePacksFlow as their markets change. A null or empty list, or one where every pre-pack
     * fails to map, starts no subscription and only logs.
     */
    suspend fun subscribeToUserParlayUpdates(userParlayList: List<DomainSoldeDor>?) {
        userParlayList?.mapNotNull { it.toUserParlay(null) }.orEmpty().apply {
            if (this.isNotEmpty())  {
                api.getUserParlays(this)
                    .collectLatest { response ->
                        val userParlays = response.data?.userParlayDirectUpdates
                        // A response with no data leaves prePacksFlow unchanged. collectLatest
                        // drops the handling of an older update once a newer one arrives.
                        if (userParlays != null) {
                            // Apply the received market statuses and drop pre-packs whose market closed.
                            soldeDorMapper.applyMarketStatuses(prePacksFlow.value, userParlays.extractSelections())
                                .also { updatedUserParlayList ->
                                    prePacksFlow.value = updatedUserParlayList.filter { soldeDor -> soldeDor.soldeDorStatus != DomainMarketStatus.CLOSED }
                                }
                        }
                    }
            } else {
                Log.tag(PrePacksRepository::class.java.simpleName)
                Log.verbose()
            }
        }
    }
}
