/*
 * Converts a nullable sibling node to a DomainGroup, and flags live markets only when siblings are
 * not being included.
 */
package com.pritebex.ballysports.cyvatra.mappers

import app.betting.graphql.Sibling
import app.domain3.DomainGroup

class SiblingMapping(
    private val mapper: GroupsMapper,
    private val includeSiblings: Boolean
) : (Sibling?) -> DomainGroup? {

    override fun invoke(sibling: Sibling?): DomainGroup? = sibling?.toDomain()

    private fun Sibling.toDomain(): DomainGroup {
        // With includeSiblings false, a liveMarketCount of 3 sets the flag; a null count reads as
        // 0, and includeSiblings true always clears it.
        val hasLiveMarkets = !includeSiblings &&
            this.group?.groupFragment != null && (this.group.groupFragment.liveMarketCount ?: 0) > 0
        return DomainGroup(
            name = this.group?.groupFragment?.name.orEmpty(),
            path = this.path.orEmpty(),
            imageUrl = mapper.assetsConfigurationProvider.findImageUrl(this.group?.groupFragment?.path),
            sortOrder = this.sortOrder,
            hasLiveMarkets = hasLiveMarkets
        )
    }
}
