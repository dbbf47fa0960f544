package com.pritebex.ballysports.cyvatra.mappers

import app.mimetix.MimetixImageProvider as AssetsConfigurationProvider
import app.betting.graphql.Groups
import app.betting.graphql.OnGroupNode
import app.domain3.DomainParentGroup
import app.domain3.DomainGroup as MainGroup

class GroupsMapper(
    val assetsConfigurationProvider: AssetsConfigurationProvider
) {
    fun mapGroups(groups: Groups?): DomainParentGroup? {
        if (groups == null) return null
        val groupNode: OnGroupNode? = groups.onGroupNode
        // This flag chooses the sibling order. With a parent and children, live groups come first
        // (the mapped groups carry no early flag). Otherwise siblings are ordered by sort order,
        // with null ones last.
        val hasParentAndChildren: Boolean = groupNode?.parent != null && !groupNode.children.isNullOrEmpty()

        val mainGroup: MainGroup? = groupNode?.let { OnGroupNodeMapping(this)(it) }
        // Null groups or an unmappable main group give null.
        if (mainGroup == null) return null

        val siblings = groupNode?.siblings?.mapNotNull { sibling ->
            SiblingMapping(this, hasParentAndChildren)(sibling)
        }

        val children: List<MainGroup>? =
            groupNode?.children?.mapNotNull { child -> ChildNodeMapping(this)(child) }

        val sortedSiblings: List<MainGroup>? = if (hasParentAndChildren) {
            siblings?.sortedWith(compareByDescending<MainGroup> { it.hasLiveMarkets == true })
        } else {
            siblings?.sortedWith(compareBy(nullsLast<Int>()) { it.sortOrder })
        }

        return DomainParentGroup(
            group = mainGroup,
            children = children,
            siblings = sortedSiblings
        )
    }
}
