/*
 * Describes a fixture shown on a coupon: its identity, start date, sport, both participants,
 * status, match clock and score.
 */
package coupon2

import app.domain2.DomainEventMatchClock
import app.score2.DomainScore
import com.pritebex.ballysports.models.enums.mapping.fixture.DomainFixtureStatus

/**
 * Only id and name are required; every other detail may be null.
 */
data class DomainCouponFixture(
    val id: String,

    val name: String,
    val eventStartDate: String?,
    val sportId: String?,
    val firstParticipant: DomainCouponParticipant?,
    val secondParticipant: DomainCouponParticipant?,
    val status: DomainFixtureStatus?,
    val matchClock: DomainEventMatchClock?,
    val score: DomainScore?
)
