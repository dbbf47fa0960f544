/*
 * Flattens a grouped fixture view into domain group items. It walks the children of the single
 * group view's fixture group and hands each group that holds fixtures to
 * GroupViewMapper.buildGroupItems, together with the shared mapper, category group and items
 * mapper. It then attaches page info.
 */
package com.pritebex.ballysports.cyvatra.mappers

import app.betting.graphql.GroupedViewData
import app.domain.model2.DomainPageInfo
import app.domain2.DomainGroupView
import app.market.DomainMarketCategoryGroup
import app.schedule.GroupedItemsMapper

class GroupViewMapperMap2(
    private val groupedView: GroupedViewData?,
    private val mapper: GroupViewMapper,
    private val context: DomainMarketCategoryGroup?,
    private val options: GroupedItemsMapper,
) {
    operator fun invoke(): DomainGroupView {
        return DomainGroupView(
            components = groupedView
                ?.groupedView
                ?.onSingleGroupView
                ?.fixtureGroup
                ?.fixtureGroupFragment
                ?.children
                .orEmpty()
                .flatMap { childGroup ->
                    if (childGroup?.groupViewFragment?.fixtures?.edges.orEmpty().isNotEmpty()) {
                        // A child with at least one fixture edge is built directly, so its own
                        // children are not visited.
                        GroupViewMapper.buildGroupItems(
                            mapper = mapper,
                            groupView = childGroup?.groupViewFragment,
                            marketCategoryGroup = context,
                            groupedItemsMapper = options
                        )
                    } else {
                        // Otherwise only its direct children are built, one level down; a null
                        // child, or one without children, contributes nothing.
                        childGroup?.children.orEmpty().flatMap { nestedGroup ->
                            GroupViewMapper.buildGroupItems(
                                mapper = mapper,
                                groupView = nestedGroup?.groupViewFragment,
                                marketCategoryGroup = context,
                                groupedItemsMapper = options
                            )
                        }
                    }
                },
            pageInfo = groupedView?.groupedView?.onSingleGroupView?.pageInfo?.let {
                // Missing page info becomes a null cursor with no next page, so the result always
                // carries page info.
                DomainPageInfo(
                    endCursor = it.endCursor,
                    hasNextPage = it.hasNextPage
                )
            } ?: DomainPageInfo(null, false)
        )
    }
}
