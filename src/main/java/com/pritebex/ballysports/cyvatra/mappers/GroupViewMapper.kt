package com.pritebex.ballysports.cyvatra.mappers

import androidx.camera.extensions.internal.sessionprocessor.d_2
import coroutines.AppDispatchers
import app.matchday.graphql.GroupView
import graphql.GroupedView
import app.domain2.PrimaryGroupHeader
import app.market.DomainMarketCategoryGroup
import app.schedule.GroupedItemsMapper

class GroupViewMapper(
    private val fixtureMapper: FixtureMapper
) {

    companion object {
        /**
         * Returns an empty list when no fixtures map. Otherwise the list holds one header followed
         * by the grouped fixture items. A missing group name or path becomes an empty string.
         */
        fun buildGroupItems(
            mapper: GroupViewMapper,
            groupView: GroupView?,
            marketCategoryGroup: DomainMarketCategoryGroup?,
            groupedItemsMapper: GroupedItemsMapper
        ): ArrayList<Any?> {
            val list = ArrayList<Any?>()
            val fixtureNodes = groupView?.fixtures?.edges?.mapNotNull { it?.node }
            val fixtures = mapper.fixtureMapper.mapFixtures(marketCategoryGroup, fixtureNodes)
            if (!fixtures.isNullOrEmpty()) {
                val groupName = groupView?.group?.groupName ?: ""
                val groupPath = groupView?.group?.path ?: ""
                list.add(PrimaryGroupHeader(groupName, groupPath, null))

                list.addAll(groupedItemsMapper.groupItems(fixtures))
            }
            return list
        }
    }

    /**
     * Does the same building as buildGroupItems, with AppDispatchers.background passed to d_2.P.
     */
    suspend fun mapGroupView(
        groupedView: GroupedView,
        marketCategoryGroup: DomainMarketCategoryGroup,
        groupedItemsMapper: GroupedItemsMapper,
    ) = d_2.P(AppDispatchers.background) {
        buildGroupItems(this@GroupViewMapper, groupedView.groupView, marketCategoryGroup, groupedItemsMapper)
    }
}
