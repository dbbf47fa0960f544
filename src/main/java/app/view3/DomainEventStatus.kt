package app.view3

/** Fixture status filter of a view config component: the one enum DomainFixtureStatus. */
typealias DomainEventStatus = com.pritebex.ballysports.models.enums.mapping.fixture.DomainFixtureStatus
