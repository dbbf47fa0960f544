/*
 * Converts a nullable GraphQL child node into a DomainGroup with one level of nested category
 * groups, resolving each image URL from the group fragment path through the GroupsMapper's assets
 * configuration provider; a null node gives null.
 */
package com.pritebex.ballysports.cyvatra.mappers

import app.betting.graphql.GroupChildNode as CategoryNode
import app.betting.graphql.ChildNode
import app.domain3.DomainGroup

class ChildNodeMapping(
    private val mapper: GroupsMapper
) : (ChildNode?) -> DomainGroup? {

    override fun invoke(child: ChildNode?): DomainGroup? = child?.toLobbyGroup()

    /**
     * Null children are dropped and an empty list becomes null, so a leaf node carries no children
     * list.
     */
    private fun ChildNode.toLobbyGroup() = DomainGroup(
        name = this.group?.groupFragment?.name.orEmpty(),
        path = this.path.orEmpty(),
        imageUrl = mapper.assetsConfigurationProvider.findImageUrl(this.group?.groupFragment?.path),
        sortOrder = this.sortOrder,
        children = children?.mapNotNull { it?.toCategoryGroup() }?.ifEmpty { null }
    )

    private fun CategoryNode.toCategoryGroup() = DomainGroup(
        name = this.group?.groupFragment?.name.orEmpty(),
        path = this.path.orEmpty(),
        imageUrl = mapper.assetsConfigurationProvider.findImageUrl(this.group?.groupFragment?.path),
        sortOrder = this.sortOrder
    )
}
