/*
 * Declares only read-only properties, so each implementation chooses whether a value is stored or
 * computed. The nullable members (score, start time, clock, league, clock direction, tracker data,
 * sport, group and icon) may be absent. The participants, status, tags and delimiter are always
 * present, though the tag list may be empty.
 */
package model

import app.domain2.DomainEventMatchClock
import app.domain2.DomainEventParticipant
import app.domain2.LiveMatchTrackerData
import com.pritebex.ballysports.models.domain.event.DomainFixtureTag
import com.pritebex.ballysports.models.domain.scoreboard.ScoreboardType
import com.pritebex.ballysports.models.enums.MatchClockDirection
import com.pritebex.ballysports.models.enums.mapping.fixture.DomainFixtureStatus
import fixture.EventLeague
import fixture.EventScore

/** A fixture as its scoreboard shows it: participants, status, clock, score and streams. */
interface Fixture {
    val score: EventScore?
    val scoreboardType: ScoreboardType
    val fixtureStatus: DomainFixtureStatus
    val fixtureId: String
    val startDateTime: String?
    val matchClock: DomainEventMatchClock?
    val firstParticipant: DomainEventParticipant
    val secondParticipant: DomainEventParticipant
    val leagueData: EventLeague?
    val clockDirection: MatchClockDirection?
    val shouldShowTeamLogos: Boolean
    val participantDelimiter: String
    val fixtureTags: List<DomainFixtureTag>
    val hasStreams: Boolean
    /**
     * The elements are untyped (List<*>), so a reader must check each item's type before using it.
     * Nothing here ties hasStreams to this list being non-null or non-empty.
     */
    val streams: List<*>?
    val liveMatchTrackerData: LiveMatchTrackerData?
    val sportId: String?
    val groupId: String?
    val sportIcon: String?
    val isLive: Boolean
}
