package com.pritebex.ballysports.cyvatra.mappers.extensions

import app.domain2.DomainEventFixture
import app.domain2.DomainEventParticipant
import app.matchday.graphql.SoldeDorFixtureFragment
import app.ordering.MatchingFlagComparator
import app.ordering.SportsParticipantSorter
import app.score2.DomainPeriodInfo
import app.score2.DomainPeriodScore
import app.score2.DomainScore
import com.pritebex.ballysports.models.domain.event.DomainFixtureTag
import com.pritebex.ballysports.models.enums.mapping.fixture.DomainFixtureStatus

class ToDomainEventFixtureLambda(
    private val sportsParticipantSorter: SportsParticipantSorter,
) : (SoldeDorFixtureFragment) -> DomainEventFixture {
    override fun invoke(fixture: SoldeDorFixtureFragment): DomainEventFixture {
        val eventFixtureSportId = fixture.sportId
        // Sport-specific flag that decides the participant order
        val participantOrderFlag = sportsParticipantSorter.resolveSortFlag(eventFixtureSportId)
        // Sorting runs before mapping, so the sorted order decides which participant lands in each
        // slot below. A null participant entry is looked up with an empty name and keeps a null
        // home flag. takeIf turns an empty result into null, which keeps both slots below null.
        val participants = fixture.participants
            ?.sortedWith(MatchingFlagComparator(4, participantOrderFlag))
            ?.map { participant ->
                DomainEventParticipant(
                    config = sportsParticipantSorter.participantConfigurationManager.findParticipant(
                            participant?.name.orEmpty(),
                    ),
                    homeParticipant = participant?.homeParticipant,
                )
            }
            ?.takeIf { it.isNotEmpty() }
        // The away slot takes the first sorted participant and the home slot takes the last. With
        // a single participant, both slots hold the same one.
        val awayParticipant = participants
            ?.firstOrNull()
        val homeParticipant = participants
            ?.lastOrNull()
        // The score is null when the fragment has none, and periodInfo is null unless present. A
        // missing tag list gives an empty list, and tags with no matching domain name are dropped
        // by mapNotNull. startDateTime is null unless the value is a String.
        return DomainEventFixture(
                fixtureId = fixture.id,
                sportId = eventFixtureSportId,
                regionId = fixture.regionId,
                groupId = fixture.groupId,
                name = fixture.name,
                emptyList(),
                firstParticipant = awayParticipant,
                secondParticipant = homeParticipant,
                null,
                status = DomainFixtureStatus.values()
                    .firstOrNull {
                        // A status name with no case-insensitive match among the domain constants
                        // yields a null status.
                        it.name.equals(
                                fixture.status.name,
                                ignoreCase = true,
                        )
                    },
                startDateTime = fixture.startDateTime as? String,
                matchClock = fixture.matchClock?.matchClockFragment?.let(ToDomainMatchClockLambda()),
                score = fixture.score?.let { score ->
                    DomainScore(
                            homeScore = score.homeScore,
                            awayScore = score.awayScore,
                            info = score.info,
                            who = score.who,
                            periodInfo = score.periodInfo?.let { info ->
                                DomainPeriodInfo(
                                        info.scores?.map { periodScore ->
                                            DomainPeriodScore(
                                                    homeScore = periodScore?.homeScore,
                                                    awayScore = periodScore?.awayScore,
                                            )
                                        },
                                        homeServe = info.homeServe,
                                        numberOfPeriods = info.numberOfPeriods,
                                )
                            },
                    )
                },
                tags = fixture.tags.orEmpty().mapNotNull { fixtureTag ->
                    DomainFixtureTag.values().firstOrNull { it.name.equals(fixtureTag?.name, true) }
                },
                false,
                null,
                null,
        )
    }
}
