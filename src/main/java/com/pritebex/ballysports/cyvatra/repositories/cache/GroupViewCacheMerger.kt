package com.pritebex.ballysports.cyvatra.repositories.cache

import app.betting.graphql.FixtureGroup
import app.betting.graphql.GetGroupedViewQuery
import app.betting.graphql.GroupedView2
import app.betting.graphql.GroupedViewData
import app.betting.graphql.OnSingleGroupView
import app.matchday.graphql.FixtureGroupFragment
import app.compose.runtime.O_2
import com.apollographql.cache.normalized.e_2
import com.bumptech.glide.c_2
import app.cache.flow.d_2

class GroupViewCacheMerger(apolloClient: i4.b_2) {

    val apolloStore: d_2 = e_2.e(apolloClient)

    // appends the new fixtures to the cached ones of the query and writes the result back to the store
    suspend fun mergeAndWrite(groupedViewData: GroupedViewData?, query: GetGroupedViewQuery) {
        val newFixtureGroup =
            groupedViewData?.groupedView?.onSingleGroupView?.fixtureGroup?.fixtureGroupFragment?.children
        // Null or empty children skip the whole block, so the store is neither read nor written.
        if (newFixtureGroup != null && newFixtureGroup.isNotEmpty()) {
            androidx.camera.extensions.internal.sessionprocessor.d_2.P(O_2.c) {
                try {
                    val readResponse = c_2.Z(apolloStore, query)
                    // A fresh list holds the cached children first, then the new ones. Duplicates
                    // are kept.
                    val moreFixture = ArrayList(
                        (readResponse.c as GroupedViewData)
                            .groupedView.onSingleGroupView?.fixtureGroup?.fixtureGroupFragment?.children.orEmpty()
                    )
                    moreFixture.addAll(newFixtureGroup)
                    // This is never null here, because the check above needed every link down to
                    // the children. Only the children list is merged: typenames, pageInfo and
                    // groupCategoryResponse come from the new page.
                    val graphQlData = groupedViewData?.let {
                        GroupedViewData(
                            groupedView = GroupedView2(
                                typename = it.groupedView.typename,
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
                        val expectedRecords = c_2.s0(apolloStore, query, it)
                        apolloStore.b(expectedRecords)
                    }
                } catch (e: Exception) {
                    // Any failure ends here, including a read result that isn't GroupedViewData,
                    // and it is not rethrown to the caller.
                    ln.b_2.a.g("GroupViewCacheMerger")
                    ln.a_2.c()
                }
            }
        }
    }
}
