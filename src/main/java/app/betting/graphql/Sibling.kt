/*
 * Holds one sibling entry with a nullable id, level, path, sort order and market group.
 */
package app.betting.graphql

data class Sibling(
    val typename: String,
    val id: String?,
    val level: Int?,
    val path: String?,
    val sortOrder: Int?,
    val group: MarketGroupHolder?
)
