package com.pritebex.ballysports.models.domain.event

/** Fixture tags, matched by name to the server's fixture tags. */
enum class DomainFixtureTag {
    OPEN_FOR_LIVE,
    COMPETITION,
    TEAM_FIXTURE,
    TEAM_PARTICIPANTS_FIXTURE
}
