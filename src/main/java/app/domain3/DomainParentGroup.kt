/*
 * Places one DomainGroup among its children and siblings; DomainChildGroup is only an alias of
 * DomainGroup.
 */
package app.domain3

import app.domain3.DomainGroup as DomainChildGroup
import app.domain3.DomainGroup

data class DomainParentGroup(
    val group: DomainGroup,
    val children: List<DomainChildGroup>?,
    val siblings: List<DomainChildGroup>?
)
