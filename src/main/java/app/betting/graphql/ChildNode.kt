/*
 * Holds one tree node with an optional path, id, sortOrder and level, a nullable group, and a
 * nullable child list in which any GroupChildNode may itself be null.
 */
package app.betting.graphql

public data class ChildNode(
  public val __typename: String,
  public val path: String?,
  public val id: String?,
  public val sortOrder: Int?,
  public val level: Int?,
  public val group: GroupFragmentHolder?,
  public val children: List<GroupChildNode?>?,
) {
  public override fun toString(): String =
    "Child(__typename=${__typename}, path=${path}, id=${id}, sortOrder=${sortOrder}, level=${level}, " +
      "group=${group}, children=${children})"
}
