/*
 * Pairs a group's type name and nullable child view list with its group view fragment.
 */
package app.matchday.graphql

data class ChildGroup(
  val __typename: String,
  val children: List<ChildGroupView?>?,
  val groupViewFragment: GroupView
) {
  override fun toString(): String =
    "Child(__typename=${__typename}, children=${children}, groupViewFragment=${groupViewFragment})"
}
