/*
 * A tree node with id, level, path and sortOrder like ChildNode, but with no children field and a
 * GroupFragmentWrapper as its group.
 */
package app.betting.graphql

data class GroupChildNode(
    val __typename: String,
    val id: String?,
    val level: Int?,
    val path: String?,
    val sortOrder: Int?,
    val group: GroupFragmentWrapper?,
) {
    override fun toString(): String =
        "Child4(__typename=${__typename}, id=${id}, level=${level}, path=${path}, sortOrder=${sortOrder}, " +
            "group=${group})"
}
