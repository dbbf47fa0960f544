/*
 * A nestable group node; children holds more DomainGroup values, and every field may be null.
 */
package app.domain3

data class DomainGroup(
    val name: String?,
    val path: String? = null,
    val imageUrl: String? = null,
    val sortOrder: Int?,
    val children: List<DomainGroup>? = null,
    val hasLiveMarkets : Boolean? = null
)
