/*
 * Merges a newly fetched page of event fixture edges into the edges cached for the same query in
 * the Apollo normalized store. It rebuilds the view around the combined list, then writes and
 * publishes it. The class holds only the store of the given client, and any failure inside
 * mergeAndWrite is caught there.
 */
package com.pritebex.ballysports.cyvatra.repositories.cache

import app.betting.graphql.FixtureSearch4
import app.betting.graphql.Fixtures8
import app.betting.graphql.GetEventFixturesQuery
import app.betting.graphql.ViewData5
import app.betting.graphql.ViewWithFixtureSearch
import kotlinx.coroutines.Dispatchers
import com.apollographql.apollo.cache.normalized.apolloStore
import com.apollographql.apollo.cache.normalized.ApolloStore

class ViewGroupCacheMerger(apolloClient: com.apollographql.apollo.ApolloClient) {

    val apolloStore: ApolloStore = apolloClient.apolloStore

    // appends the new fixture edges to the cached ones of the query and writes the result back to the store
    suspend fun mergeAndWrite(viewData: ViewData5?, query: GetEventFixturesQuery) {
        val newFixtureEdges =
            viewData?.view?.fixtureSearch?.fixtures?.edges
        // Only a non-null empty list stops here. When the edges are null, the merge still runs
        // with the cached edges alone.
        if (newFixtureEdges != null && newFixtureEdges.isEmpty()) return
        androidx.camera.extensions.internal.sessionprocessor.d_2.P(Dispatchers.IO) {
            try {
                val readResponse = apolloStore.readOperation(query)
                // Cached edges come first and new ones follow, e.g. 15 cached and 5 new give 20.
                val moreFixture = ArrayList(
                    readResponse.view.fixtureSearch?.fixtures?.edges.orEmpty()
                )
                newFixtureEdges?.let { moreFixture.addAll(it) }
                // viewId, both category group lists, pageInfo and refData all come from the new
                // view. When the new search has no fixtures, fixtureSearch is written as null, and
                // a null viewData skips the write.
                val ff = viewData?.let {
                    ViewData5(
                        view = ViewWithFixtureSearch(
                            __typename = it.view.__typename,
                            viewId = it.view.viewId,
                            fixtureSearch = it.view.fixtureSearch?.let { fixtureSearch ->
                                fixtureSearch.fixtures?.let { fixtures ->
                                    FixtureSearch4(
                                        fixtureSearch.__typename,
                                        Fixtures8(
                                            fixtures.__typename,
                                            fixtures.pageInfo,
                                            moreFixture,
                                            fixtures.refData,
                                        ),
                                    )
                                }
                            },
                            activeCategoryGroups = it.view.activeCategoryGroups,
                            marketCategoryGroups = it.view.marketCategoryGroups,
                        ),
                    )
                }
                ff?.let {
                    // The returned changed record keys are published, so watchers of those records
                    // receive the merged edges.
                    val expectedRecords = apolloStore.writeOperation(query, it)
                    apolloStore.publish(expectedRecords)
                }
            } catch (e: Exception) {
                // Any exception from reading, rebuilding or writing ends here, and mergeAndWrite
                // returns without rethrowing.
                ln.b_2.a.g(this@ViewGroupCacheMerger.javaClass.name)
                ln.a_2.c()
            }
        }
    }
}
