package app.matchday.graphql

/**
 * It prints as PeriodInfo, the same label PeriodDetails uses.
 */
data class PeriodScores(
  val typename: String,
  val scores: List<ScoreSummary?>?
) {
  // Printed under the schema type name
  override fun toString(): String =
    "PeriodInfo(__typename=${typename}, scores=${scores})"
}
