/*
 * Holds a typename with home and away scores as required strings, and prints all three.
 */
package app.matchday.graphql

data class Score3(
  val __typename: String,
  val homeScore: String,
  val awayScore: String
) {
  override fun toString(): String =
      "Score1(__typename=$__typename, homeScore=$homeScore, awayScore=$awayScore)"
}
