/*
 * Has the same tree-node shape as ChildNode, but its group is GroupFragmentData and its type
 * property is typeName, which toString prints as __typename under the label Child3.
 */
package app.betting.graphql

data class ChildNodeWithGroup(
    val typeName: String,
    val id: String?,
    val level: Int?,
    val path: String?,
    val sortOrder: Int?,
    val group: GroupFragmentData?,
    val children: List<GroupChildNode?>?,
) {
    override fun toString(): String =
        "Child3(__typename=${typeName}, id=${id}, level=${level}, path=${path}, sortOrder=${sortOrder}, " +
            "group=${group}, children=${children})"
}
