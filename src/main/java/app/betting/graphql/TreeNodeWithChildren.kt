/*
 * Holds one category tree node with optional group data and a nullable list of nullable child
 * nodes, printed as Child2.
 */
package app.betting.graphql

data class TreeNodeWithChildren(
    val typename: String,
    val id: String?,
    val level: Int?,
    val path: String?,
    val sortOrder: Int?,
    val group: GroupData?,
    val children: List<ChildNodeWithGroup?>?
) {
    override fun toString(): String =
        "Child2(__typename=$typename, id=$id, level=$level, path=$path, sortOrder=$sortOrder, group=$group" +
            ", children=$children)"
}
