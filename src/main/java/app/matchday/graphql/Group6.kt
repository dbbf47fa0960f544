/*
 * Describes a group node with a required id, an optional selection group and children.
 */
package app.matchday.graphql

data class Group6(
  val __typename: String,
  val group: SelectionGroup2?,
  val children: List<ChildNode?>?,
  val id: String,
  val name: String?,
  val path: String?,
  val sortOrder: Int?,
)
