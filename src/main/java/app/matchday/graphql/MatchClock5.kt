/*
 * Immutable match-clock snapshot for one fixture, holding period, elapsed and remaining time,
 * status and creation timestamp.
 */
package app.matchday.graphql

import com.pritebex.ballysports.datastore.cyvatra.type.MatchClockStatus

/**
 * Minute, second and createdTimestamp are typed Any and non-null, so callers must cast them, while
 * the time-left fields may be null.
 */
data class MatchClock5(
  val typename: String,
  val fixtureId: String,
  val period: String?,
  val minute: Any,
  val second: Any,
  val minutesLeftInPeriod: Any?,
  val secondsLeftInPeriod: Any?,
  val status: MatchClockStatus?,
  val createdTimestamp: Any
) {
  // Printed under the schema type name
  override fun toString(): String =
    "MatchClock(__typename=${typename}, fixtureId=${fixtureId}, period=${period}, minute=${minute}, second=${second}, minutesLeftInPeriod=${minutesLeftInPeriod}, secondsLeftInPeriod=${secondsLeftInPeriod}, status=${status}, createdTimestamp=${createdTimestamp})"
}
