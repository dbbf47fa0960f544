/*
 * Turns a ViewGroupInput into a GetEventFixturesQuery and serves it through the Apollo client held
 * by ApolloTenantUpdater, adding the tenant header before every request. getEventFixtures returns
 * a Flow that watches the fixtures query, with a market category group attached that is computed
 * once from a network-only categories request. updateViewGroup fetches one page from the network
 * without storing it, then passes the data to ViewGroupCacheMerger under the cursorless query.
 * Both methods convert fixture statuses the same way and build their queries through
 * buildViewQuery, so their query arguments match.
 */
package com.pritebex.ballysports.cyvatra.repositories

import app.betting.graphql.GetEventFixturesQuery
import app.betting.graphql.GetViewMarketCategoriesQuery
import com.pritebex.ballysports.cyvatra.mappers.ViewGroupMapper
import app.domain.model.ViewGroupInput
import app.loyalty.data.ApolloTenantUpdater
import app.mapping3.MarketFilterer
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.doNotStore
import com.apollographql.apollo.cache.normalized.fetchPolicy
import com.apollographql.apollo.cache.normalized.watch
import com.pritebex.ballysports.datastore.cyvatra.type.FixtureStatus
import com.pritebex.ballysports.cyvatra.mappers.MarketGroupMapper
import com.pritebex.ballysports.cyvatra.repositories.cache.ViewGroupCacheMerger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * The api dependency supplies both the Apollo client and the tenant provider, and each call
 * builder here gets the tenant header before it is executed or watched.
 */
class ViewGroupRepository(
    private val api: ApolloTenantUpdater,
    private val viewQueryMapper: MarketGroupMapper,
    private val viewGroupMapper: ViewGroupMapper,
    private val cacheMerger: ViewGroupCacheMerger,
    private val marketFilterer: MarketFilterer,
) {

    /**
     * Watches the event fixtures of a view group while the market categories are fetched
     * from the network in parallel.
     */
    suspend fun getEventFixtures(params: ViewGroupInput) = coroutineScope {
        // The block's value is the mapped Flow, returned once the categories response has arrived,
        // and the caller collects that Flow after this block has ended.
        withContext(Dispatchers.IO) {
            val statuses = params.fixtureStatuses
            // Each input status is matched to FixtureStatus by enum name, and names with no match
            // are dropped. Null or empty input gives null, so the argument is left out of the
            // query.
            val fixtureStatuses = if (!statuses.isNullOrEmpty()) {
                statuses
                    .mapNotNull { enum -> FixtureStatus.values().find { it.name == enum.name } }
                    .also {
                        // When nothing matches, an empty list is still passed on. Being non-null,
                        // it is sent as an empty list rather than omitted.
                        if (it.isEmpty()) {
                            val message = "Failed to transform, ${FixtureStatus::class.java} must be identical to $statuses"
                            Timber.tag("TransformUtils").e(message)
                        }
                    }
            } else {
                null
            }

            val viewQuery = buildViewQuery(
                groupPath = params.groupPath,
                fixtureStatuses = fixtureStatuses,
                fixtureSearchMarketCategoryGroups = params.marketCategoryGroupIds,
                startsInMinutes = params.startsInMinutes,
                after = params.after,
            )

            // Both children start before either is awaited. A failure in one cancels the other and
            // is rethrown from its await.
            val fixturesDeferred = async {
                val cc = api.apolloClient.query(viewQuery)
                api.tenantProvider.addTenantHeader(cc)
                // With CacheAndNetwork, any cached result is emitted before the network one, and
                // watch keeps emitting when the cached data for this query changes.
                cc.fetchPolicy(FetchPolicy.CacheAndNetwork).watch()
            }

            val marketCategoryDeferred = async {
                // Every argument is copied from viewQuery's Optionals, including the page size of
                // 20 and the cursor, so categories describe the same page as the fixtures.
                val catQuery = GetViewMarketCategoriesQuery(
                    groupPath = viewQuery.groupPath,
                    fixtureStatuses = viewQuery.fixtureStatuses,
                    fixtureSearchMarketCategoryGroups = viewQuery.fixtureSearchMarketCategoryGroups,
                    marketTags = viewQuery.marketTags,
                    first = viewQuery.first,
                    startsIn = viewQuery.startsIn,
                    after = viewQuery.after
                )
                val cc = api.apolloClient.query(catQuery)
                api.tenantProvider.addTenantHeader(cc)
                // The categories response is never written to the normalized cache and is fetched
                // fresh on each call.
                cc.doNotStore(true).fetchPolicy(FetchPolicy.NetworkOnly).execute()
            }

            val fixturesFlow = fixturesDeferred.await()
            val catResponse = marketCategoryDeferred.await()

            // A response without data leaves marketGroupData null, and the mapper then receives
            // nulls for both group lists.
            val marketGroupData =
                catResponse.data?.view

            // A group passed in params takes precedence. Otherwise one is mapped from the
            // response's category fragments, copied into an ArrayList, and its non-null active
            // groups.
            var marketCategoryGroup = params.marketCategoryGroup ?: viewQueryMapper.mapMarketGroup(
                marketGroupData?.marketCategoryGroups?.map {
                    it.marketCategoryFragment
                }?.let { ArrayList(it) },
                marketGroupData?.activeCategoryGroups?.filterNotNull(),
                params.marketCategoryGroupType
            )
            // Categories come from the group chosen above, whether passed in params or mapped
            // from the response, filtered by ungroupedMarketTitles. Without any they are an
            // empty list.
            marketCategoryGroup = marketCategoryGroup.copy(
                marketCategories = marketCategoryGroup.marketCategories?.let {
                    marketFilterer.filterByTitles(
                        it,
                        params.ungroupedMarketTitles
                    )
                } ?: emptyList()
            )

            // Emissions without data are skipped. Every emission reuses the single
            // marketCategoryGroup computed above, so categories do not refresh along with the
            // fixtures.
            fixturesFlow.mapNotNull { response ->
                response.data?.let { viewGroupMapper.map(it, params.marketCategoryGroupIds, params.marketCategoryGroupType, marketCategoryGroup, params.grouper) }
            }
        }
    }

    /**
     * Suspends until the page has been fetched and handed to the merger, and stays on the caller's
     * dispatcher.
     */
    suspend fun updateViewGroup(params: ViewGroupInput) {
        coroutineScope {
            val statuses = params.fixtureStatuses
            val fixtureStatuses = if (!statuses.isNullOrEmpty()) {
                statuses
                    .mapNotNull { enum -> FixtureStatus.values().find { it.name == enum.name } }
                    .also {
                        if (it.isEmpty()) {
                            val message = "Failed to transform, ${FixtureStatus::class.java} must be identical to $statuses"
                            Timber.tag("TransformUtils").e(message)
                        }
                    }
            } else {
                null
            }

            val query = buildViewQuery(
                groupPath = params.groupPath,
                fixtureStatuses = fixtureStatuses,
                fixtureSearchMarketCategoryGroups = params.marketCategoryGroupIds,
                startsInMinutes = params.startsInMinutes,
                after = params.after
            )

            // Despite its name, response is the call builder, and the request runs only at execute
            // below.
            val response = api.apolloClient.query(query)

            api.tenantProvider.addTenantHeader(response)

            // doNotStore keeps the raw page out of the cache, so the only cache write is the one
            // done through cacheMerger.
            val networkResponse = response.doNotStore(true).fetchPolicy(
                FetchPolicy.NetworkOnly
            ).execute()

            // Data may be null when the response has none, and it is passed to the merger
            // unchanged.
            val data = networkResponse.data
            // Written to the cache under the same query without a pagination cursor
            cacheMerger.mergeAndWrite(data, buildViewQuery(params.groupPath, fixtureStatuses, params.marketCategoryGroupIds, params.startsInMinutes, null))
        }
    }

    /**
     * The view's fixtures query: at most 20 fixtures a page, null arguments left out of the request
     * (moved from the other copy, ViewGroupRepository.2.kt).
     */
    private fun buildViewQuery(
        groupPath: String?,
        fixtureStatuses: List<FixtureStatus>?,
        fixtureSearchMarketCategoryGroups: List<String>?,
        startsInMinutes: Int?,
        after: String?,
    ) = GetEventFixturesQuery(
        groupPath = Optional.presentIfNotNull(groupPath),
        fixtureStatuses = Optional.presentIfNotNull(fixtureStatuses),
        fixtureSearchMarketCategoryGroups = Optional.presentIfNotNull(fixtureSearchMarketCategoryGroups),
        marketTags = Optional.absent(),
        first = Optional.present(20),
        startsIn = Optional.presentIfNotNull(startsInMinutes),
        after = Optional.presentIfNotNull(after),
    )
}
