package com.pritebex.ballysports.cyvatra.mappers

import assets.AssetsConfigurationProvider
import com.bumptech.glide.d_2
import app.betting.graphql.Groups
import app.betting.graphql.OnGroupNode
import app.domain3.DomainParentGroup
import groups.MainGroup

class GroupsMapper(
    val assetsConfigurationProvider: AssetsConfigurationProvider
) {
    fun mapGroups(groups: Groups?): DomainParentGroup? {
        if (groups == null) return null
        val groupNode: OnGroupNode? = groups.onGroupNode
        // This flag chooses the sibling order. With a parent and children, live groups come first,
        // then non-early before early. Otherwise siblings are ordered by index, with null indexes
        // last.
        val hasParentAndChildren: Boolean = groupNode?.parent != null && !groupNode.children.isNullOrEmpty()

        val mainGroup: MainGroup? = groupNode?.mapMainGroup()
        // Null groups or an unmappable main group give null.
        if (mainGroup == null) return null

        val siblings = d_2.V(groupNode?.siblings) { sibling ->
            sibling?.mapDomainSibling(hasParentAndChildren)
        }

        val children: ArrayList<DomainParentGroup>? =
            d_2.V(groupNode?.children) { child -> child?.mapChildGroup() }

        val sortedSiblings: List<DomainParentGroup>? = if (hasParentAndChildren) {
            siblings?.sortedWith(compareByDescending<DomainParentGroup> { it.isLive }.thenBy { it.isEarly })
        } else {
            siblings?.sortedWith(compareBy(nullsLast<Long>()) { it?.index })
        }

        return DomainParentGroup(
            group = mainGroup,
            children = children,
            siblings = sortedSiblings
        )
    }
}
