/*
 * Holds one category tree node, whose path, id, sort order, level and group reference may each be
 * null.
 */
package app.betting.graphql

data class CategoryNode(
    val __typename: String,
    val path: String?,
    val id: String?,
    val sortOrder: Int?,
    val level: Int?,
    val group: MarketGroupRef?
) {
    override fun toString(): String =
        "Child1(__typename=$__typename, path=$path, id=$id, sortOrder=$sortOrder, level=$level, group=$group)"
}
