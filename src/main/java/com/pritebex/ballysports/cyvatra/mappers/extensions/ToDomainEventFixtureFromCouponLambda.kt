/*
 * Converts an already-mapped CouponFixture into a DomainEventFixture, taking the participants from
 * the constructor list rather than from the fixture. Region and group are always null.
 */
package com.pritebex.ballysports.cyvatra.mappers.extensions

import app.domain2.DomainEventFixture
import app.domain2.DomainEventParticipant
import coupon2.CouponFixture

class ToDomainEventFixtureFromCouponLambda(
    private val participants: ArrayList<DomainEventParticipant>?,
) : (CouponFixture) -> DomainEventFixture {
    override fun invoke(fixture: CouponFixture): DomainEventFixture {
        // The first element fills the away slot and the last fills the home slot. A one-element
        // list puts the same participant in both slots, and a null or empty list leaves both slots
        // null.
        val awayParticipant = participants
            ?.firstOrNull()
        val homeParticipant = participants
            ?.lastOrNull()
        return DomainEventFixture(
                fixtureId = fixture.id,
                sportId = fixture.sportId,
                regionId = null,
                groupId = null,
                name = fixture.name,
                emptyList(),
                firstParticipant = awayParticipant,
                secondParticipant = homeParticipant,
                null,
                status = fixture.status,
                startDateTime = fixture.eventStartDate,
                matchClock = fixture.matchClock,
                score = fixture.score
        )
    }
}
