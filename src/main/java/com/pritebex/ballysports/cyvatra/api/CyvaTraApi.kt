package com.pritebex.ballysports.cyvatra.api

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.doNotStore
import com.apollographql.apollo.cache.normalized.fetchPolicy
import app.betting.graphql.FixtureUpdatesSubscription
import app.betting.graphql.FixtureUpdatesData
import app.betting.graphql.Fixtures2
import app.betting.graphql.MarketUpdatesData
import app.betting.graphql.Data4
import app.betting.graphql.GetFixturesQuery
import app.betting.graphql.GetLiveStreamQuery
import app.betting.graphql.MarketUpdatesSubscription
import app.betting.graphql.UserParlayDirectUpdatesSubscription
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import ln.a_2
import ln.b_2
import app.mapping4.TenantHeaderHelper
import app.graphql.types.FixturesQueryFixtureFilter
import app.graphql.types.LiveStreamRequest
import app.graphql.types.MarketFilter
import app.graphql.types.UserParlay

/**
 * CyvaTraApi is a class that uses Apollo Client to make GraphQL queries and subscriptions.
 *
 * @property apolloClient The Apollo Client instance used for making GraphQL queries and subscriptions.
 * @property tenantProvider A TenantHeaderHelper instance that provides the tenant value and adds it to the request headers.
 */
class CyvaTraApi(val apolloClient: ApolloClient, val tenantProvider: TenantHeaderHelper) {

    private fun initLogging() {
        b_2.a.g(TAG)
        a_2.b()
    }

    /**
     * Subscribes to updates of the fixtures with the provided fixture IDs.
     *
     * @param fixtureIDs A list of fixture IDs to retrieve.
     * @return A Flow of responses of the fixture updates subscription.
     */
    fun getFixturesByIds(fixtureIDs: List<String>): Flow<ApolloResponse<FixtureUpdatesData>> {
        val requestId = UUID.randomUUID().toString()

        initLogging()
        // For subscriptions the tenant is sent as a query variable. The one-shot queries below add
        // it as a request header instead.
        val query = FixtureUpdatesSubscription(fixtureIds = fixtureIDs, tenant = tenantProvider.getTenantValue(), subscriptionId = Optional.Present(requestId))
        return apolloClient.subscription(query).doNotStore(true).toFlow()
    }

    /**
     * Retrieves the fixtures matching the provided filters.
     *
     * @param fixtures The fixture filter to apply.
     * @param marketFilter The market filter to apply.
     * @return The response of the fixtures query, or null if the request failed.
     */
    suspend fun getFixtures(
        fixtures: FixturesQueryFixtureFilter,
        marketFilter: MarketFilter
    ): ApolloResponse<Fixtures2.Data>? = try {
        // Both filters are always wrapped in Optional.Present, so they are never omitted from the
        // request variables.
        val query = GetFixturesQuery(filter = Optional.Present(fixtures), marketFilter = Optional.Present(marketFilter))
        // The tenant header must be added to the call before execute(). NetworkOnly skips the
        // normalized cache, so every call reaches the server.
        // Not stored there either: the fixtures with the slip's markets alone replaced the lobby's
        // cached fixtures, whose prices left the lobby.
        val response = apolloClient.query(query).apply {
            tenantProvider.addTenantHeader(this)
        }.fetchPolicy(FetchPolicy.NetworkOnly).doNotStore(true)
            .execute()
        response
    } catch (e: Exception) {
        null
    }

    /**
     * Retrieves the live stream associated with the provided stream request.
     *
     * @param streamRequest The stream request object containing the necessary information to retrieve the live stream.
     * @return The response of the live stream query.
     */
    suspend fun getLiveStream(streamRequest: LiveStreamRequest): ApolloResponse<app.betting.graphql.LiveStreamData> {
        val query = GetLiveStreamQuery(streamRequest)
        // There is no try/catch here, unlike getFixtures, so exceptions from execute() propagate
        // to the caller.
        return apolloClient.query(query).apply {
            tenantProvider.addTenantHeader(this)
        }.fetchPolicy(FetchPolicy.NetworkOnly)
            .execute()
    }

    /**
     * Subscribes to updates of the markets with the provided market IDs.
     *
     * @param marketIDs A list of market IDs to retrieve.
     * @return A Flow of responses of the market updates subscription.
     */
    fun getMarkets(marketIDs: List<String>): Flow<ApolloResponse<MarketUpdatesData>> {
        val requestId = UUID.randomUUID().toString()
        initLogging()
        val query = MarketUpdatesSubscription(marketIDs = marketIDs, tenant = tenantProvider.getTenantValue(), subscriptionId = Optional.Present(requestId))
        // NetworkOnly is set on the call before doNotStore is applied to it.
        return apolloClient.subscription(query).fetchPolicy(FetchPolicy.NetworkOnly)
            .doNotStore(true).toFlow()
    }

    /**
     * Subscribes to updates of the user parlays with the provided user parlay IDs.
     *
     * @param userParlays A list of user parlay IDs to retrieve.
     * @return A Flow of responses of the user parlay updates subscription.
     */
    fun getUserParlays(userParlays: List<UserParlay>): Flow<ApolloResponse<Data4>> {
        // Each call gets a fresh random UUID, so every parlay subscription carries its own
        // requestID.
        val requestId = UUID.randomUUID().toString()
        initLogging()
        val query = UserParlayDirectUpdatesSubscription(userParlays = userParlays, tenant = tenantProvider.getTenantValue(), subscriptionId = Optional.Present(requestId))
        // This flow is returned as-is, with no doNotStore and no fetch policy, unlike the
        // other two subscriptions.
        return apolloClient.subscription(query).toFlow()
    }

    companion object {
        private const val TAG = "CyvaTraApi"
    }
}
