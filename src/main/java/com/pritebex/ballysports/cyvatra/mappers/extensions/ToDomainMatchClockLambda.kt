package com.pritebex.ballysports.cyvatra.mappers.extensions

import androidx.camera.extensions.internal.sessionprocessor.d_2
import app.domain2.DomainEventMatchClock
import app.matchday.graphql.MatchClockFragment
import com.pritebex.ballysports.models.domain.event.DomainMatchClockStatus

class ToDomainMatchClockLambda : (MatchClockFragment) -> DomainEventMatchClock {
    override fun invoke(fragment: MatchClockFragment): DomainEventMatchClock {
        // Minute and second go through d_2.K unconditionally. The time-left fields, status and
        // timestamp each fall back to null when they are absent, have no name match ignoring case,
        // or are not a String.
        return DomainEventMatchClock(
                fixtureId = fragment.fixtureId,
                period = fragment.period,
                minute = d_2.K(fragment.minute),
                second = d_2.K(fragment.second),
                minutesLeftInPeriod = fragment.minutesLeftInPeriod?.let { d_2.K(it) },
                secondsLeftInPeriod = fragment.secondsLeftInPeriod?.let { d_2.K(it) },
                status = fragment.status?.let { mClockStatus ->
                    DomainMatchClockStatus.values().firstOrNull { status ->
                        status.name.equals(mClockStatus.name, true)
                    }
                },
                createdTimeStamp = fragment.createdTimestamp as? String,
        )
    }
}
