/*
 * Holds a typename and selection fragments whose entries may be null; toString labels it Group.
 */
package app.matchday.graphql

data class Group2(
  val __typename: String,
  val selections: List<BetSelectionFragment?>,
) {
  override fun toString(): String = "Group(__typename=${__typename}, selections=$selections)"
}
