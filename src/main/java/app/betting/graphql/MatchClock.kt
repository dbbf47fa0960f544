/*
 * Records one fixture's match clock reading.
 */
package app.betting.graphql

import com.pritebex.ballysports.datastore.cyvatra.type.MatchClockStatus

/**
 * minute, second and createdTimestamp are typed Any, so their runtime type must be checked before
 * arithmetic; period, status and time-left values may be null.
 */
public data class MatchClock(
  public val __typename: String,
  public val fixtureId: String,
  public val period: String?,
  public val minute: Any,
  public val second: Any,
  public val minutesLeftInPeriod: Any?,
  public val secondsLeftInPeriod: Any?,
  public val status: MatchClockStatus?,
  public val createdTimestamp: Any,
)
