/*
 * Fetches pre-built bet packs (pre-packs) from a GraphQL backend and keeps one fixture's packs
 * current. Each query method builds its query with a user id from getUserId, turns missing numeric
 * arguments into 0 and missing optional filters into absent variables, adds the tenant header, and
 * runs the call network-only, returning the raw response field or null. getSoldedor instead maps
 * its response into domain packs, stores them in the shared prePacksFlow and launches
 * subscribeToUserParlayUpdates, which rewrites that flow as market statuses arrive. updatesJob
 * holds that subscription, so each getSoldedor call stops the one started by the previous call.
 */
package com.pritebex.ballysports.cyvatra.repositories

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.fetchPolicy
import com.pritebex.ballysports.datastore.cyvatra.type.RecommendedSoldeDorType
import com.pritebex.ballysports.cyvatra.api.CyvaTraApi as BaseApi
import com.pritebex.ballysports.cyvatra.mappers.extensions.extractSelections
import com.pritebex.ballysports.cyvatra.mappers.extensions.toUserParlay
import com.pritebex.ballysports.models.enums.market.DomainMarketStatus
import soldedor.DomainSoldeDor
import app.betting.graphql.GetPopularPrePacksQuery
import app.betting.graphql.GetRecommendedParlayPrePacksQuery
import app.betting.graphql.GetRecommendedSgpPrePacksQuery
import app.betting.graphql.RecommendedSGPAndParlayPrePacksQuery
import javax.inject.Inject
import app.state5.UserIdHolder as UserIdProvider
import com.pritebex.ballysports.auth.data.repositories.SessionManager
import com.pritebex.ballysports.datastore.cyvatra.type.SoldeDorFixtureStatus
import app.betting.graphql.GetRecommendedPrePacksQuery
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import logging.Log
import app.jalvedor.prepacks.SoldeDorMapper

/**
 * prePacksFlow is the one list that getSoldedor overwrites and the running update subscription
 * keeps rewriting; api supplies the Apollo client, the tenant header and the user-parlay update
 * stream.
 */
class PrePacksRepository @Inject constructor(
    val api: BaseApi,
    private val soldeDorMapper: SoldeDorMapper,
    private val userIdProvider: UserIdProvider,
    private val prePacksFlow: MutableStateFlow<List<DomainSoldeDor>>,
) {

    /**
     * Subscription launched by the last getSoldedor call; null until the first call, and cancelled
     * and replaced on every later call.
     */
    private var updatesJob: Job? = null

    /**
     * Value sent as the user id of every query here; when the session lookup returns null the
     * string "0" is sent instead.
     */
    private fun getUserId(): String = (userIdProvider as SessionManager).getSessionTimeout()?.toString() ?: "0"

    // Function to retrieve popular pre-packs based on the given type and optional market count and leg count (a null one is sent as 0).
    suspend fun getPopularPrePacks(
        type: RecommendedSoldeDorType,
        marketCount: Int?,
        minSelections: Int?
    ) = getUserId().let { userId ->
        // Create a query to fetch pre-packs based on the provided parameters.
        val query =
            GetPopularPrePacksQuery(
                userId = userId,
                type = type,
                count = marketCount ?: 0,
                legs = minSelections ?: 0
            )
        // The tenant header must be added to the call before execute, and NetworkOnly skips the
        // normalized cache so each call reaches the server; the result is the popularPrePacks
        // field, or null when the response has no data.
        val call = api.apolloClient.query(query)
        api.tenantProvider.addTenantHeader(call)
        call.fetchPolicy(FetchPolicy.NetworkOnly)
            .execute()
            .data?.popularPrePacks
    }

    /**
     * A null competitionId becomes Optional.Absent, so the variable is left out of the request rather
     * than sent as null. A present id is sent as a string, for example 42 becomes "42".
     */
    suspend fun getRecommendedParlayPrePacks(marketCount: Int?, minSelections: Int?, competitionId: Int?) =
        getUserId().let { userId ->
            val query =
                GetRecommendedParlayPrePacksQuery(
                    userId = userId,
                    count = marketCount ?: 0,
                    legs = minSelections ?: 0,
                    competitionId = competitionId?.toString()?.let { Optional.Present(it) } ?: Optional.Absent
                )
            val call = api.apolloClient.query(query)
            api.tenantProvider.addTenantHeader(call)
            call.fetchPolicy(FetchPolicy.NetworkOnly)
                .execute()
                .data?.recommendedParlayPrePacks
        }

    /**
     * Same flow as the parlay query with one more count: minFixtures goes to numOfFixtures and
     * marketCount to countPerFixture, each null becoming 0, so (null, 2, 3, 7) sends 0 fixtures, 2
     * per fixture, 3 legs and competition "7".
     */
    suspend fun getRecommendedSGPPrePacks(minFixtures: Int?, marketCount: Int?, minSelections: Int?, competitionId: Int?) =
        getUserId().let { userId ->
            val query =
                GetRecommendedSgpPrePacksQuery(
                    userId = userId,
                    numOfFixtures = minFixtures ?: 0,
                    countPerFixture = marketCount ?: 0,
                    legs = minSelections ?: 0,
                    competitionId = competitionId?.toString()?.let { Optional.Present(it) } ?: Optional.Absent
                )
            val call = api.apolloClient.query(query)
            api.tenantProvider.addTenantHeader(call)
            call.fetchPolicy(FetchPolicy.NetworkOnly)
                .execute()
                .data?.recommendedSGPPrePacks
        }

    /**
     * The query is built first, with the user id fetched as one of its arguments, and numOfLegs is
     * sent as numOfFixtures. A null status list leaves the statuses variable out, while an empty
     * list is still sent as a present empty list.
     */
    suspend fun getSGPAndParlayPrePacks(competitionId: Int?, count: Int?, legs: Int?, numOfLegs: Int?, status: List<SoldeDorFixtureStatus>?) =
        RecommendedSGPAndParlayPrePacksQuery(
            competitionId = competitionId?.toString()?.let { Optional.Present(it) } ?: Optional.Absent,
            count = count ?: 0,
            legs = legs ?: 0,
            numOfFixtures = numOfLegs ?: 0,
            statuses = status?.let { Optional.Present(it) } ?: Optional.Absent,
            userID = getUserId(),
        ).let { query ->
            val call = api.apolloClient.query(query)
            api.tenantProvider.addTenantHeader(call)
            call.fetchPolicy(FetchPolicy.NetworkOnly)
                .execute()
                .data?.recommendedSGPAndParlayPrePacks
        }

    /**
     * The recommended SGP pre-packs of one fixture (at most [limit] packs of up to [legs] legs),
     * published in the shared prePacksFlow, which then follows their live updates in the caller's
     * scope. Every caller gets the same flow, so a later call for another fixture replaces it.
     */
    suspend fun getSoldedor(fixtureId: String, limit: Int, legs: Int, coroutineScope: CoroutineScope): StateFlow<List<DomainSoldeDor>> {
        // A null response data makes both mapper arguments below null.
        val call = api.apolloClient.query(GetRecommendedPrePacksQuery(fixtureID = fixtureId, legs = legs, userId = getUserId(), limit = limit))
        api.tenantProvider.addTenantHeader(call)
        val data = call.fetchPolicy(FetchPolicy.NetworkOnly).execute().data?.recommendedSGPPrePacksForFixture
        prePacksFlow.value = soldeDorMapper.mapPrePacks(
            prePacks = data?.prePacks?.map { it?.recommendedSoldeDorFragment },
            fixtures = data?.fixtures?.edges?.map { it?.node?.soldeDorFixtureFragment },
        )
        // Cancelling first stops the previous subscription, which would otherwise keep applying
        // its updates to the new list in prePacksFlow.
        updatesJob?.cancel()
        // The job runs in the caller's scope, so it also ends when that scope is cancelled; it
        // receives the list just published, and the flow is returned without waiting for any
        // update.
        updatesJob = coroutineScope.launch { subscribeToUserParlayUpdates(prePacksFlow.value) }
        return prePacksFlow
    }

    /**
     * Only packs whose toUserParlay(null) gives a non-null parlay are followed; a null or fully
     * unconvertible list yields an empty list and no subscription. The call suspends for as long
     * as the update stream keeps emitting.
     */
    suspend fun subscribeToUserParlayUpdates(userParlayList: List<DomainSoldeDor>?) {
        userParlayList?.mapNotNull { it.toUserParlay(null) }.orEmpty().apply {
            if (this.isNotEmpty())  {
                // collectLatest cancels the handling of a response when a newer one arrives. Each
                // handled response applies its selections to the flow's current value, not to the
                // list passed in, so earlier status changes are kept; three packs where one ends
                // with status CLOSED after the statuses are applied leave two packs in the flow.
                api.getUserParlays(this)
                    .collectLatest { response ->
                        val userParlays = response.data?.userParlayDirectUpdates
                        // A response without userParlayDirectUpdates leaves the flow unchanged.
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
