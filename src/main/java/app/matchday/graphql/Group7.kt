package app.matchday.graphql

/**
 * The fragment data is held whole in groupFragment rather than spread into separate fields.
 */
data class Group7(
  val __typename: String,
  val groupFragment: GroupFragment
) {
  // Printed under the schema type name
  override fun toString(): String =
    "Group1(__typename=${__typename}, groupFragment=${groupFragment})"
}
