/*
 * Builds a DomainEventMatchClock from a fixture-level clock fragment. The fixture id comes from
 * the outer fragment and every other field comes from its nested matchClock.
 */
package com.pritebex.ballysports.cyvatra.mappers.extensions

import androidx.camera.extensions.internal.sessionprocessor.d_2
import app.domain2.DomainEventMatchClock
import app.matchday.graphql.FixtureMatchClockFragment
import com.pritebex.ballysports.models.domain.event.DomainMatchClockStatus

class ToDomainFixtureMatchClockLambda : (FixtureMatchClockFragment) -> DomainEventMatchClock {
    override fun invoke(fragment: FixtureMatchClockFragment): DomainEventMatchClock {
        // Minute and second always go through d_2.K. The time-left fields are converted only when
        // present and stay null otherwise. A status with no case-insensitive name match becomes
        // null, as does a createdTimestamp that is not a String.
        return DomainEventMatchClock(
                fixtureId = fragment.fixtureId,
                period = fragment.matchClock.period,
                minute = d_2.K(fragment.matchClock.minute),
                second = d_2.K(fragment.matchClock.second),
                minutesLeftInPeriod = fragment.matchClock.minutesLeftInPeriod?.let { d_2.K(it) },
                secondsLeftInPeriod = fragment.matchClock.secondsLeftInPeriod?.let { d_2.K(it) },
                status = fragment.matchClock.status?.let { mClockStatus ->
                    DomainMatchClockStatus.values().firstOrNull { status ->
                        status.name.equals(mClockStatus.name, true)
                    }
                },
                createdTimeStamp = fragment.matchClock.createdTimestamp as? String,
        )
    }
}
