/*
 * Value object for one clock reading of a fixture; minute, second and createdTimestamp are
 * required untyped values, while period, status, time left in the period and periodId may be null.
 */
package app.matchday.graphql

import com.pritebex.ballysports.datastore.cyvatra.type.MatchClockStatus

data class MatchClock4(
  public val typename: String,
  public val fixtureId: String,
  public val period: String?,
  public val minute: Any,
  public val second: Any,
  public val status: MatchClockStatus?,
  public val minutesLeftInPeriod: Any?,
  public val secondsLeftInPeriod: Any?,
  public val createdTimestamp: Any,
  public val periodId: String?
) {
  /**
   * Labelled MatchClock, with typename shown as __typename.
   */
  override fun toString(): String =
      "MatchClock(__typename=$typename, fixtureId=$fixtureId, period=$period, minute=$minute, " +
          "second=$second, status=$status, minutesLeftInPeriod=$minutesLeftInPeriod, " +
          "secondsLeftInPeriod=$secondsLeftInPeriod, createdTimestamp=$createdTimestamp, " +
          "periodId=$periodId)"
}
