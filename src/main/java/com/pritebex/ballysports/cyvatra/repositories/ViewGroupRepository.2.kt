/*
 * Builds fixture list queries for a view group and either runs them or seeds the cache with them.
 * Both paths build the query the same way, from the first search path, market statuses, category
 * groups and start window. They differ in the paging cursor. getEventFixtures pages from endCursor
 * unless reset is set, while updateViewGroup always writes the first page, merged through
 * cacheMerger and filtered by marketFilterer.
 */
package com.pritebex.ballysports.cyvatra.repositories

import app.loyalty.data.ApolloTenantUpdater
import com.apollographql.apollo.api.Optional
import com.pritebex.ballysports.cyvatra.mappers.MarketGroupMapper
import com.pritebex.ballysports.cyvatra.mappers.ViewGroupMapper
import com.pritebex.ballysports.cyvatra.repositories.cache.ViewGroupCacheMerger
import eventview.LobbyViewGroupModel
import app.domain.model.ViewGroupInput
import app.betting.graphql.GetEventFixturesQuery
import graphqltypes.FixtireQueryMarketCategoryGroup
import graphqltypes.InternalActive
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import app.mapping3.LobbyDataMapper
import viewgroups.ViewGroupSource

class ViewGroupRepository(
    private val api: ApolloTenantUpdater,
    private val viewQueryMapper: MarketGroupMapper,
    private val viewGroupMapper: ViewGroupMapper,
    private val cacheMerger: ViewGroupCacheMerger,
    private val marketFilterer: LobbyDataMapper, //todo change to something better
) : ViewGroupSource {
    /**
     * Page example: with reset false and endCursor "c1", the query asks for the 20 fixtures after
     * "c1". With reset true, it starts from the first fixture.
     */
    override suspend fun getEventFixtures(viewGroupInput: ViewGroupInput): Result<LobbyViewGroupModel?> {
        return coroutineScope {
            api.getEventFixtures(
                buildViewQuery(
                    viewGroupInput.searchPaths?.firstOrNull(),
                    viewGroupInput.ineligibleMarketStatuses,
                    viewGroupInput.fixtureSearchMarketCategoryGroups,
                    viewGroupInput.startsIn,
                    viewGroupInput.endCursor.takeUnless { viewGroupInput.reset },
                ), viewGroupMapper.mapper
            )
        }
    }

    override suspend fun updateViewGroup(viewGroupInput: ViewGroupInput){
        withContext(Dispatchers.IO){
            // With no search path and no category group there is nothing to query, so nothing is
            // written.
            if (viewGroupInput.searchPaths.isNullOrEmpty() && viewGroupInput.fixtureSearchMarketCategoryGroups.isNullOrEmpty()) return@withContext
            // after is null here, so the cache write always covers the first page.
            api.writeFixturesQueryToCache(
                buildViewQuery(viewGroupInput.searchPaths?.firstOrNull(), viewGroupInput.ineligibleMarketStatuses, viewGroupInput.fixtureSearchMarketCategoryGroups, viewGroupInput.startsIn, after = null),
                viewGroupMapper.mapper, cacheMerger, marketFilterer,
            )
        }
    }

    /**
     * The second parameter receives the input's ineligibleMarketStatuses and sends them as the
     * query's marketStatus. Every null argument becomes Optional.absent, which leaves that filter
     * out of the request.
     */
    private fun buildViewQuery(
        lobbyPath: String?, eligibleMarketStatuses: ArrayList<InternalActive>?,
        fixtureSearchMarketCategoryGroups: List<FixtireQueryMarketCategoryGroup?>?,
        startsIn: Int?, after: String?,
    ): GetEventFixturesQuery {
        // Every query asks for at most 20 fixtures per page.
        val defaultFixtureCount = 20
        return GetEventFixturesQuery(
            path = lobbyPath?.let { Optional.present(lobbyPath) } ?: Optional.absent(),
            marketStatus = eligibleMarketStatuses?.let { Optional.presentIfNotNull(eligibleMarketStatuses) }
                ?: Optional.absent(),
            marketCategoryGroup = fixtureSearchMarketCategoryGroups?.let { Optional.presentIfNotNull(fixtureSearchMarketCategoryGroups) }
                ?: Optional.absent(),
            marketFilterBet = Optional.absent(),
            first = Optional.present(defaultFixtureCount),
            afterTime = startsIn?.let { Optional.present(startsIn) } ?: Optional.absent(),
            after = after?.let { Optional.present(after) } ?: Optional.absent(),
        )
    }
}
