/*
 * Holds period data in which both the score list and each score in it may be null.
 */
package app.betting.graphql

public data class PeriodInfo(
  public val __typename: String,
  public val scores: List<Score1?>?,
  public val homeServe: Boolean?,
  public val numberOfPeriods: Int?,
)
