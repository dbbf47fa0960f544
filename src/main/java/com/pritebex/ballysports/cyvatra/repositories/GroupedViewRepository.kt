/*
 * Loads and refreshes a grouped betting view through Apollo GraphQL, applying tenant attributes to
 * every call. getGroupView builds a query from the input, runs a network-only market categories
 * query alongside a watched fixtures query, and maps each fixture-list emission together with the
 * category data. updateGroupView builds the same query, fetches a page from the network without
 * storing it, and passes it to cacheMerger to merge into the existing cache.
 */
package com.pritebex.ballysports.cyvatra.repositories

import com.apollographql.apollo.api.Optional
import com.apollographql.cache.normalized.FetchPolicy
import com.apollographql.cache.normalized.doNotStore
import com.apollographql.cache.normalized.fetchPolicy
import com.apollographql.cache.normalized.watch
import com.pritebex.ballysports.datastore.cyvatra.type.FixtureStatus
import com.pritebex.ballysports.cyvatra.repositories.cache.GroupViewCacheMerger
import app.betting.graphql.GroupedViewMarketCategoriesQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.withContext
import app.domain.model.GroupViewInput
import app.loyalty.data.ApolloTenantMapper
import timber.log.Timber

class GroupedViewRepository(
    private val api: ApolloTenantMapper,
    private val mapper: GroupedViewMapper,
    private val viewQueryMapper: ViewQueryMapper,
    private val cacheMerger: GroupViewCacheMerger,
    private val marketFilterer: MarketFilterer
) {

    /**
     * The supervisorScope keeps a failing async child from cancelling its sibling or this scope.
     * Each failure instead surfaces at await and is caught below. The result is a Flow of mapped
     * fixture lists.
     */
    suspend fun getGroupView(input: GroupViewInput) = supervisorScope {

        // Statuses are matched to FixtureStatus by name. A null or empty input gives null, so no
        // status filter is sent. Names without a match are dropped: two statuses where one has no
        // match give a one-element list. If none match, an empty list is logged and passed on.
        val inputFixtureList = input.fixtureStatuses?.takeIf {
            it.isNotEmpty()
        }?.mapNotNull { inputStatus ->
            enumValues<FixtureStatus>().firstOrNull { it.name == inputStatus.name }
        }?.also {
            if (it.isEmpty()) {
                Timber.tag("TransformUtils").d(
                    "Failed to transform, ${FixtureStatus::class.java} must be identical to ${input.fixtureStatuses}"
                )
            }
        }

        val query = viewQueryMapper.buildQueryInput(
            request = input.arguments,
            after = input.after,
            fixtureStatuses = inputFixtureList,
            path = input.path,
            marketCategoryGroupIds = input.marketCategoryGroupIds
        )

        // Fire off market category query in parallel with fixture query
        val marketCategoriesAsync = async {
            // Paging, filter and limits are copied from the fixtures query, so the categories
            // describe the same result set.
            val categoryQuery = GroupedViewMarketCategoriesQuery(
                after = query.after,
                filter = query.filter,
                first = query.first,
                marketCategoryGroups = query.marketCategoryGroups,
                fixtureLimit = query.fixtureLimit,
                groupsPerParent = query.groupsPerParent,
                orderBy = query.orderBy
            )
            val call = api.apolloClient.query(categoryQuery)
            // Tenant attributes must be applied before the call is executed or watched.
            api.tenantAttr.applyTo(call)
            call.fetchPolicy(FetchPolicy.NetworkOnly).execute()
        }

        // Fire off initial request to fetch grouped view fixtures
        val fixturesAsync = async {
            val call = api.apolloClient.query(query)
            api.tenantAttr.applyTo(call)
            // With CacheAndNetwork, the watched flow can emit a cached response before the network
            // one and re-emits when the watched cache data changes.
            call.fetchPolicy(FetchPolicy.CacheAndNetwork).watch()
        }

        // If the watch cannot be started, a single null is emitted. mapNotNull drops it, so the
        // caller gets an empty flow instead of an exception.
        val fixtures = try {
            fixturesAsync.await()
        } catch (e: Exception) {
            flowOf(null)
        }

        // A failed query or a missing field yields null, and fixtures are still mapped without
        // category data.
        val groupCategoryResponse = try {
            marketCategoriesAsync.await().data?.groupedView?.onSingleGroupView?.groupCategoryResponse
        } catch (e: Exception) {
            null
        }

        withContext(Dispatchers.Default) {
            // Responses without data, or whose groupedView is not a fixture list, are skipped.
            fixtures.mapNotNull { response ->
                response?.data?.groupedView?.onFixtureList?.let {
                    mapper.mapFixtureList(
                        fixtureList = it,
                        request = input,
                        marketFilterer = marketFilterer,
                        groupCategoryResponse = groupCategoryResponse
                    )
                }
            }
        }
    }

    /**
     * Unlike getGroupView, failures from the network call propagate to the caller.
     */
    suspend fun updateGroupView(input: GroupViewInput): Unit = coroutineScope {

        val inputFixtureList = input.fixtureStatuses?.takeIf {
            it.isNotEmpty()
        }?.mapNotNull { inputStatus ->
            enumValues<FixtureStatus>().firstOrNull { it.name == inputStatus.name }
        }?.also {
            if (it.isEmpty()) {
                Timber.tag("TransformUtils").d(
                    "Failed to transform, ${FixtureStatus::class.java} must be identical to ${input.fixtureStatuses}"
                )
            }
        }

        val query = viewQueryMapper.buildQueryInput(
            request = input.arguments,
            after = input.after,
            fixtureStatuses = inputFixtureList,
            path = input.path,
            marketCategoryGroupIds = input.marketCategoryGroupIds
        )

        val call = api.apolloClient.query(query)
        api.tenantAttr.applyTo(call)
        // The page is not stored as is; it is merged into the existing cache below
        val networkResponse = call
            .doNotStore(true)
            .fetchPolicy(FetchPolicy.NetworkOnly)
            .execute().data

        // The after cursor is removed from the request given to the merger, so the page is merged
        // against the query without a cursor.
        cacheMerger.mergeWithExistingCache(
            newData = networkResponse,
            request = query.copy(after = Optional.Absent)
        )

    }

}
