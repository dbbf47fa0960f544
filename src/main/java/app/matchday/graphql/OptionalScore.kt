/*
 * Holds a typename and two nullable score strings, and its toString prints all three values.
 */
package app.matchday.graphql

data class OptionalScore(
  val __typename: String,
  val homeScore: String?,
  val awayScore: String?
) {
  override fun toString(): String =
      "Score2(__typename=${__typename}, homeScore=$homeScore, awayScore=$awayScore)"
}
