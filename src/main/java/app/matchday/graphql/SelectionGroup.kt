/*
 * Wraps a GraphQL __typename with a required list of selections whose entries may be null.
 */
package app.matchday.graphql

public data class SelectionGroup(
  public val typename: String,
  public val selections: List<Selection5?>,
) {
  override fun toString(): String =
      "Group(__typename=" + typename + ", selections=" + selections + ")"
}
