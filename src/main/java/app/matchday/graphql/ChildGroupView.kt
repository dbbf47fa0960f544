/*
 * Wraps a GraphQL __typename with the GroupView fragment data selected for that object.
 */
package app.matchday.graphql

public data class ChildGroupView(
  public val __typename: String,
  public val groupViewFragment: GroupView,
) {
  override fun toString(): String =
      "Child1(__typename=" + __typename + ", groupViewFragment=" + groupViewFragment + ")"
}
