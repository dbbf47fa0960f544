/*
 * Holds one home and away score pair as strings; toString labels it Score1.
 */
package app.matchday.graphql

data class Score(
  val __typename: String,
  val homeScore: String,
  val awayScore: String
) {
  override fun toString(): String =
    "Score1(__typename=${__typename}, homeScore=$homeScore, awayScore=$awayScore)"
}
