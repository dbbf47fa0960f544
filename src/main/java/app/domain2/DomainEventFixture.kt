/*
 * Immutable value holder for one event fixture: ids, name, market ids, two optional participants,
 * selection grid, status, start time, clock, score, tags and stream and tracker data. Only
 * marketIds has neither a nullable type nor a default.
 */
package app.domain2

import app.layout3.SelectionGrid
import app.score2.DomainScore
import com.pritebex.ballysports.models.enums.mapping.fixture.DomainFixtureStatus

/**
 * hasStreams and streams are set separately; the class does not derive either one from the other.
 */
data class DomainEventFixture(
    val fixtureId: String?,
    val sportId: String?,
    val regionId: String?,
    val groupId: String?,
    val name: String?,
    val marketIds: List<String>,
    val firstParticipant: DomainEventParticipant?,
    val secondParticipant: DomainEventParticipant?,
    val selectionGrid: SelectionGrid?,
    val status: DomainFixtureStatus?,
    val startDateTime: String?,
    val matchClock: DomainEventMatchClock?,
    val score: DomainScore?,
    val tags: List<com.pritebex.ballysports.models.domain.event.DomainFixtureTag> = emptyList(),
    val hasStreams: Boolean = false,
    val streams: List<DomainStream>? = null,
    val liveMatchTrackerData: LiveMatchTrackerData? = null,
)
