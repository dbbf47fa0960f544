/*
 * Converts a non-null OnGroupNode into a DomainGroup without children, taking name and image path
 * from the group fragment; a missing name or path becomes an empty string.
 */
package com.pritebex.ballysports.cyvatra.mappers

import app.betting.graphql.OnGroupNode
import app.domain3.DomainGroup

class OnGroupNodeMapping(private val mapper: GroupsMapper) : (OnGroupNode) -> DomainGroup {

    override fun invoke(child: OnGroupNode): DomainGroup = child.toLobbyGroup()

    /**
     * The image URL is looked up from the fragment path by the GroupsMapper's assets configuration
     * provider.
     */
    private fun OnGroupNode.toLobbyGroup(): DomainGroup =
        DomainGroup(
            name = this.group?.groupFragment?.name.orEmpty(),
            path = this.path.orEmpty(),
            imageUrl = mapper.assetsConfigurationProvider.findImageUrl(this.group?.groupFragment?.path),
            sortOrder = this.sortOrder
        )
}
