/*
 * Builds a coupon-level fixture from a GraphQL fixture fragment in one pass. It copies the
 * identifiers, wraps the two participant names with fixed home flags, and translates the fixture
 * and clock statuses to domain enums by case-insensitive name. The numeric clock fields go through
 * d_2.K only when present. The match clock and score holders are always created, even when the
 * fragment has no clock or score, so callers get non-null objects whose fields are null instead.
 */
package com.pritebex.ballysports.cyvatra.mappers.extensions

import androidx.camera.extensions.internal.sessionprocessor.d_2
import app.domain2.DomainEventMatchClock
import app.matchday.graphql.CouponFixtureFragment
import app.score2.DomainPeriodInfo
import app.score2.DomainPeriodScore
import app.score2.DomainScore
import com.pritebex.ballysports.models.domain.event.DomainMatchClockStatus
import com.pritebex.ballysports.models.enums.mapping.fixture.DomainFixtureStatus
import coupon2.CouponFixture
import coupon2.CouponParticipant

class ToDomainCouponFixtureLambda : (CouponFixtureFragment) -> CouponFixture {
    override fun invoke(couponFixture: CouponFixtureFragment): CouponFixture {
        // The home flag comes from position alone: firstParticipant is always home and
        // secondParticipant always away. The period scores stay null when the fragment has none,
        // and a null entry in that list becomes a DomainPeriodScore with null home and away
        // values. homeServe, numberOfPeriods and who are always null in this mapping. A
        // createdTimestamp that is not a String becomes null through the safe cast.
        return CouponFixture(
                id = couponFixture.id,
                name = couponFixture.name,
                eventStartDate = couponFixture.startDateTime.toString(),
                sportId = couponFixture.sportId,
                firstParticipant = CouponParticipant(
                        name = couponFixture.homeParticipant,
                        homeParticipant = true
                ),
                secondParticipant = CouponParticipant(
                        name = couponFixture.awayParticipant,
                        homeParticipant = false
                ),
                status = couponFixture.status?.let { fixtureStatus ->
                    DomainFixtureStatus.values().firstOrNull { status ->
                        status.name.equals(fixtureStatus.name, true)
                    }
                },
                matchClock = DomainEventMatchClock(
                        fixtureId = couponFixture.matchClock?.fixtureId,
                        period = couponFixture.matchClock?.period,
                        minute = couponFixture.matchClock?.minute?.let { d_2.K(it) },
                        second = couponFixture.matchClock?.second?.let { d_2.K(it) },
                        minutesLeftInPeriod = couponFixture.matchClock?.minutesLeftInPeriod?.let { d_2.K(it) },
                        secondsLeftInPeriod = couponFixture.matchClock?.secondsLeftInPeriod?.let { d_2.K(it) },
                        status = couponFixture.matchClock?.status?.let { mClockStatus ->
                            DomainMatchClockStatus.values().firstOrNull { status ->
                                status.name.equals(mClockStatus.name, true)
                            }
                        },
                        createdTimeStamp = couponFixture.matchClock?.createdTimestamp as? String
                ),
                score = DomainScore(
                        homeScore = couponFixture.score?.homeScore,
                        awayScore = couponFixture.score?.awayScore,
                        info = couponFixture.score?.info,
                        periodInfo = DomainPeriodInfo(
                                scores = couponFixture.score?.periodInfo?.scores?.map { periodScore ->
                                    DomainPeriodScore(
                                            homeScore = periodScore?.homeScore,
                                            awayScore = periodScore?.awayScore
                                    )
                                },
                                homeServe = null,
                                numberOfPeriods = null
                        ),
                        who = null
                )
        )
    }
}
