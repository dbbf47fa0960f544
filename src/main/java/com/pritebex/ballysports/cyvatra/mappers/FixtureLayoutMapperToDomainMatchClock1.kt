/*
 * Maps a GraphQL match clock into the domain match clock, copying fixture id and period directly
 * and passing each time value through d_2.K.
 */
package com.pritebex.ballysports.cyvatra.mappers

import androidx.camera.extensions.internal.sessionprocessor.d_2
import app.domain2.DomainEventMatchClock
import app.matchday.graphql.MatchClock3
import com.pritebex.ballysports.models.domain.event.DomainMatchClockStatus

object FixtureLayoutMapperToDomainMatchClock1 {
    /**
     * The time-left values reach d_2.K only when present, so a missing one stays null, while
     * minute and second always go through it. The cast requires createdTimestamp to hold a
     * non-null String.
     */
    operator fun invoke(input: MatchClock3): DomainEventMatchClock {
        // Status is the first DomainMatchClockStatus entry matched by name ignoring case, or
        // null if none matches.
        return DomainEventMatchClock(
            fixtureId = input.fixtureId,
            period = input.period,
            minute = d_2.K(input.minute),
            second = d_2.K(input.second),
            minutesLeftInPeriod = input.minutesLeftInPeriod?.let { d_2.K(it) },
            secondsLeftInPeriod = input.secondsLeftInPeriod?.let { d_2.K(it) },
            status = input.status?.let { inputValue ->
                DomainMatchClockStatus.entries.firstOrNull { it.name.equals(inputValue.name, ignoreCase = true) }
            },
            createdTimeStamp = input.createdTimestamp as String
        )
    }
}
