package app.matchday.graphql

/**
 * Scores are kept as strings, and no numeric parsing happens here.
 */
data class Score5(
  val typename: String,
  val homeScore: String,
  val awayScore: String
) {
  // Printed under the schema type name
  override fun toString(): String =
    "Score1(__typename=${typename}, homeScore=${homeScore}, awayScore=${awayScore})"
}
