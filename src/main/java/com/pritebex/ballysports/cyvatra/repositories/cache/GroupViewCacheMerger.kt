/*
 * Extends a paged grouped-view result already held in the Apollo normalized cache: the fixtures of
 * a newly fetched page are appended to the children cached for the same query. The response is
 * then rebuilt around the combined list, written back and published, so watchers of the query see
 * the longer list. The class holds only the store of the client it is given. mergeAndWrite reads
 * before it writes, so if the read throws, nothing is written.
 */
package com.pritebex.ballysports.cyvatra.repositories.cache

import app.betting.graphql.FixtureGroup
import app.betting.graphql.GetGroupedViewQuery
import app.betting.graphql.GroupedView2
import app.betting.graphql.GroupedViewData
import app.betting.graphql.OnSingleGroupView
import app.matchday.graphql.FixtureGroupFragment
import kotlinx.coroutines.Dispatchers
import com.apollographql.apollo.cache.normalized.apolloStore
import com.apollographql.apollo.cache.normalized.ApolloStore

class GroupViewCacheMerger(apolloClient: com.apollographql.apollo.ApolloClient) {

    /**
     * All reads and writes below go through this store, so merged data lands in the cache shared
     * by every query on that client.
     */
    val apolloStore: ApolloStore = apolloClient.apolloStore

    // appends the new fixtures to the cached ones of the query and writes the result back to the store
    suspend fun mergeAndWrite(groupedViewData: GroupedViewData?, query: GetGroupedViewQuery) {
        val newFixtureGroup =
            groupedViewData?.groupedView?.onSingleGroupView?.fixtureGroup?.fixtureGroupFragment?.children
        // A null or empty page has nothing to append, so the cache is left untouched and the block
        // below never starts.
        if (newFixtureGroup != null && newFixtureGroup.isNotEmpty()) {
            androidx.camera.extensions.internal.sessionprocessor.d_2.P(Dispatchers.IO) {
                try {
                    val readResponse = apolloStore.readOperation(query)
                    // Cached children come first and new ones follow, e.g. 20 cached plus 10
                    // fetched gives 30 in page order. A cached entry without children counts as an
                    // empty list.
                    val moreFixture = ArrayList(
                        readResponse
                            .groupedView.onSingleGroupView?.fixtureGroup?.fixtureGroupFragment?.children.orEmpty()
                    )
                    moreFixture.addAll(newFixtureGroup)
                    // Only the fixture list is replaced, while typenames, pageInfo and
                    // groupCategoryResponse come from the new page, so the cached page info moves
                    // to the latest page. If the new data has no single-group view or fixture
                    // group, that part is null in the written data.
                    val graphQlData = groupedViewData?.let {
                        GroupedViewData(
                            groupedView = GroupedView2(
                                __typename = it.groupedView.__typename,
                                onSingleGroupView = it.groupedView.onSingleGroupView?.let { group ->
                                    OnSingleGroupView(
                                        fixtureGroup = group.fixtureGroup?.let { fixtureGroup ->
                                            FixtureGroup(
                                                fixtureGroup.typename,
                                                FixtureGroupFragment(
                                                    fixtureGroup.fixtureGroupFragment.typename,
                                                    moreFixture
                                                )
                                            )
                                        },
                                        pageInfo = group.pageInfo,
                                        groupCategoryResponse = group.groupCategoryResponse
                                    )
                                }
                            )
                        )
                    }
                    graphQlData?.let {
                        // writeOperation returns the keys of the records it changed, and
                        // publishing them notifies active watchers of those records.
                        val expectedRecords = apolloStore.writeOperation(query, it)
                        apolloStore.publish(expectedRecords)
                    }
                } catch (e: Exception) {
                    // Any exception from the read, rebuild or write ends here, and mergeAndWrite
                    // returns without rethrowing.
                    ln.b_2.a.g("GroupViewCacheMerger")
                    ln.a_2.c()
                }
            }
        }
    }
}
