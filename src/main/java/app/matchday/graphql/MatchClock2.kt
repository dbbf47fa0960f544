/*
 * Holds one fixture's match clock; minute, second and createdTimestamp are required but untyped,
 * while period, time left in the period and status may be null.
 */
package app.matchday.graphql

import com.pritebex.ballysports.datastore.cyvatra.type.MatchClockStatus

data class MatchClock2(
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
    override fun toString(): String =
        "MatchClock(__typename=$typename, fixtureId=$fixtureId, period=$period, minute=$minute, second=$second, minutesLeftInPeriod=$minutesLeftInPeriod, secondsLeftInPeriod=$secondsLeftInPeriod, status=$status, createdTimestamp=$createdTimestamp)"
}
