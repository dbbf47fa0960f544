/*
 * Holds a typename, an optional period count, an optional serve flag and an optional list of
 * scores whose entries may be null, and prints all four in toString.
 */
package app.matchday.graphql

data class PeriodInfo3(
  val typename: String,
  val numberOfPeriods: Int?,
  val homeServe: Boolean?,
  val scores: List<Score1?>?
) {
  override fun toString(): String =
      "PeriodInfo(__typename=$typename, numberOfPeriods=$numberOfPeriods, homeServe=$homeServe, " +
          "scores=$scores)"
}
