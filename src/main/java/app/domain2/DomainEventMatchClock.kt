/*
 * Snapshot of a fixture's match clock: period, elapsed minute and second, time left in the period,
 * status and a creation timestamp kept as a string.
 */
package app.domain2

import com.pritebex.ballysports.models.domain.event.DomainMatchClockStatus

data class DomainEventMatchClock(
    val fixtureId: String?,
    val period: String?,
    val minute: Long?,
    val second: Long?,
    val minutesLeftInPeriod: Long?,
    val secondsLeftInPeriod: Long?,
    val status: DomainMatchClockStatus?,
    val createdTimeStamp: String?,
) {
    /**
     * For callers that know only period and elapsed time; it sets the other five fields to null.
     */
    constructor(
        period: String?,
        minute: Long?,
        second: Long?,
    ) : this(
        fixtureId = null,
        period = period,
        minute = minute,
        second = second,
        minutesLeftInPeriod = null,
        secondsLeftInPeriod = null,
        status = null,
        createdTimeStamp = null,
    )
}
