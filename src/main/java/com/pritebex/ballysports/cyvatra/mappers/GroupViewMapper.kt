/*
 * Builds the display list of a matchday group view: a header for the group, followed by its
 * fixtures arranged by a GroupedItemsMapper. The map method turns each page of a grouped-view
 * stream into a DomainGroupView through GroupViewMapperMap2. The mapGroupView method builds the
 * list for one child group by handing buildGroupItems to d_2.P along with the background
 * dispatcher. buildGroupItems lives in the companion, so it receives the mapper explicitly in
 * order to reach fixtureMapper.
 */
package com.pritebex.ballysports.cyvatra.mappers

import androidx.camera.extensions.internal.sessionprocessor.d_2
import concurrency.AppDispatchers
import app.matchday.graphql.GroupView
import app.matchday.graphql.ChildGroup as GroupedView
import app.domain2.PrimaryGroupHeader
import app.market.DomainMarketCategoryGroup
import app.schedule.GroupedItemsMapper
import app.betting.graphql.GroupedViewData
import app.domain.model.GroupViewInput
import app.domain2.DomainGroupView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GroupViewMapper(
    private val fixtureMapper: FixtureLayoutMapper
) {

    companion object {
        /**
         * Returns an empty list when the view, its fixtures or the mapped domain fixtures are
         * missing or empty. Otherwise it returns one PrimaryGroupHeader followed by the grouped
         * fixture items.
         */
        fun buildGroupItems(
            mapper: GroupViewMapper,
            groupView: GroupView?,
            marketCategoryGroup: DomainMarketCategoryGroup?,
            groupedItemsMapper: GroupedItemsMapper
        ): ArrayList<Any?> {
            val list = ArrayList<Any?>()
            // Null edges and edges without a fixture fragment are dropped. The whole value is null
            // when the view or its fixture connection is null.
            val fixtureNodes = groupView?.fixtures?.edges?.mapNotNull { it?.fixtureConnectionFragment }
            // A null node list is passed on as null, not as an empty list. A non-null one is
            // handed over as a new ArrayList.
            val fixtures = mapper.fixtureMapper.toDomainFixtures(marketCategoryGroup, fixtureNodes?.let { ArrayList(it) })
            if (!fixtures.isNullOrEmpty()) {
                // A missing group name or path becomes an empty string, so the header is still
                // added whenever fixtures exist.
                val groupName = groupView?.group?.name ?: ""
                val groupPath = groupView?.group?.path ?: ""
                list.add(PrimaryGroupHeader(groupName, groupPath, null))

                list.addAll(groupedItemsMapper.groupItems(fixtures))
            }
            return list
        }
    }

    /**
     * Each grouped view page becomes the view of its fixture groups (GroupViewMapperMap2), with the
     * request's market category group and grouper.
     */
    fun map(input: GroupViewInput, groupedViews: Flow<GroupedViewData?>): Flow<DomainGroupView> =
        groupedViews.map { GroupViewMapperMap2(it, this, input.marketCategoryGroup, input.grouper)() }

    /**
     * Passes buildGroupItems, run on the child group's view fragment, to d_2.P together with the
     * background dispatcher. The return type is whatever d_2.P yields.
     */
    suspend fun mapGroupView(
        groupedView: GroupedView,
        marketCategoryGroup: DomainMarketCategoryGroup,
        groupedItemsMapper: GroupedItemsMapper,
    ) = d_2.P(AppDispatchers.background) {
        buildGroupItems(this@GroupViewMapper, groupedView.groupViewFragment, marketCategoryGroup, groupedItemsMapper)
    }
}
