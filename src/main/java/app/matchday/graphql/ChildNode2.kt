/*
 * Immutable value for a tree node holding path, id, sort order, level, group and nested child
 * categories; toString labels it Child.
 */
package app.matchday.graphql

data class ChildNode2(
  val __typename: String,
  val path: String?,
  val id: String?,
  val sortOrder: Int?,
  val level: Int?,
  val group: Group7?,
  val children: List<ChildCategory?>?
) {
  // Printed under the schema type name
  override fun toString(): String =
    "Child(__typename=${__typename}, path=${path}, id=${id}, sortOrder=${sortOrder}, level=${level}, group=${group}, children=${children})"
}
