/*
 * Folds the latest values from the pre-pack, market-status and fixture-update streams into the
 * card held in cardRef, always in that order. Each block compares the incoming value with the last
 * one stored in its own Ref, so a value that combine repeats because another source fired is
 * skipped. A changed null is recorded as the new last value but leaves the card as it was. Each
 * applied change puts a copy of the card into cardRef.element, so later blocks and later calls
 * build on it.
 */
package com.pritebex.ballysports.marquee.managers

import com.pritebex.ballysports.cyvatra.mappers.extensions.toDomainMatchClock
import com.pritebex.ballysports.models.domain.event.DomainFixtureTag
import com.pritebex.ballysports.models.enums.mapping.fixture.DomainFixtureStatus
import com.pritebex.ballysports.models.enums.market.DomainMarketStatus
import app.betting.graphql.FixtureUpdates
import app.matchday.graphql.MarketStatusUpdate
import app.matchday.graphql.UpdatedUserParlayFragment
import fixture.BaseFixture
import kotlin.jvm.internal.Ref
import marquee.SGP

// Applies whichever of the three update sources changed since the last call to the card.
internal suspend fun subscribeCardUpdate(
    mList: List<UpdatedUserParlayFragment>?,
    mMarketUpdate: MarketStatusUpdate?,
    mFixtureUpdate: FixtureUpdates?,
    lastItems: Ref.ObjectRef<List<UpdatedUserParlayFragment>?>,
    cardRef: Ref.ObjectRef<SGP>,
    manager: SGPSubscriptionsManager,
    lastMarket: Ref.ObjectRef<MarketStatusUpdate?>,
    lastFixtureStatus: Ref.ObjectRef<FixtureUpdates?>,
): SGP {
    // Plain equality on the list, so an equal list from a repeated emission does no remapping.
    if (lastItems.element != mList) {
        var sgp = cardRef.element
        if (mList != null) {
            // The mapper gets the single soldeDor wrapped in a list; if it returns an empty list,
            // firstOrNull sets the card's soldeDor to null.
            sgp = sgp.copy(
                soldeDor = manager.soldeDorMapper.applyMarketStatuses(listOfNotNull(sgp.soldeDor), mList).firstOrNull()
            )
        }
        cardRef.element = sgp
        // Stored even when mList is null, so a null that follows real data counts as a change the
        // next time.
        lastItems.element = mList
    }

    if (lastMarket.element != mMarketUpdate) {
        var sgp2 = cardRef.element
        if (mMarketUpdate != null) {
            val soldeDor2 = sgp2.soldeDor
            val updatedSoldeDor = if (soldeDor2 != null) {
                val selections = soldeDor2.selections
                val mutableList = if (selections != null) {
                    // Only selections whose marketId equals the update's marketId are touched; all
                    // others are kept as they are.
                    selections.map { selection ->
                        if (selection.jalvedorSelection.marketId == mMarketUpdate.marketId) {
                            var domainMarketStatus: DomainMarketStatus? = null
                            // Name lookup ignores case: an incoming status named OPEN matches a
                            // domain constant named Open. With no match, the selection keeps its
                            // old marketStatus.
                            for (candidate in DomainMarketStatus.values()) {
                                if (candidate.name.equals(mMarketUpdate.status.name, ignoreCase = true)) {
                                    domainMarketStatus = candidate
                                    break
                                }
                            }
                            selection.copy(marketStatus = domainMarketStatus ?: selection.marketStatus)
                        } else {
                            selection
                        }
                    }
                } else {
                    null
                }

                // Selections that were null become an empty list once any market update is
                // applied.
                soldeDor2.copy(selections = mutableList ?: emptyList())
            } else {
                // With no soldeDor, the card's soldeDor stays null.
                null
            }

            sgp2 = sgp2.copy(
                soldeDor = updatedSoldeDor
            )
        }
        cardRef.element = sgp2
        lastMarket.element = mMarketUpdate
    }

    // Like the other two blocks, the whole fixture update is compared by equality with the last
    // one applied.
    if (lastFixtureStatus.element != mFixtureUpdate) {
        var sgp3 = cardRef.element
        if (mFixtureUpdate != null) {
            val componentStatus = mFixtureUpdate.onFixtureStatusUpdate?.fixtureStatusFragment
            val componentTag = mFixtureUpdate.onFixtureTagsUpdate?.fixtureTagsFragment
            val componentUpdated = mFixtureUpdate.onFixtureUpdatedUpdate?.fixtureUpdatedFragment
            val fixtureScore = mFixtureUpdate.onFixtureScoreUpdate?.fixtureScoreFragment
            val componentClock = mFixtureUpdate.onFixtureMatchClockUpdate?.fixtureMatchClockFragment

            var domainStatus: DomainFixtureStatus? = null
            if (componentStatus != null) {
                val status = componentStatus.fixtureStatus
                if (status != null) {
                    // Same case-insensitive name lookup as for markets; a missing or unknown
                    // status leaves domainStatus null.
                    for (candidate in DomainFixtureStatus.values()) {
                        if (candidate.name.equals(status.name, ignoreCase = true)) {
                            domainStatus = candidate
                            break
                        }
                    }
                }
            }

            var tagList: ArrayList<DomainFixtureTag>? = null
            if (componentTag != null) {
                val tags = componentTag.fixtureTags
                if (tags != null && tags.isNotEmpty()) {
                    val resultList = ArrayList<DomainFixtureTag>()
                    // Unlike the status lookups, tag names must match exactly, and unknown tags
                    // are dropped. For example, tags [A, X] where only A is a DomainFixtureTag
                    // constant give [A].
                    for (tag in tags) {
                        var tagDomain: DomainFixtureTag? = null
                        for (candidate in DomainFixtureTag.values()) {
                            if (tag.name == candidate.name) {
                                tagDomain = candidate
                                break
                            }
                        }
                        if (tagDomain != null) {
                            resultList.add(tagDomain)
                        }
                    }

                    if (resultList.isEmpty()) {
                        val message = "Failed to transform, " + DomainFixtureTag::class.java.toString() +
                            " must be identical to " + tags
                        ln.b_2.a.g("TransformUtils")
                        ln.a_2.d()
                    }
                    // When no tag matched, tagList is an empty list rather than null, so the tags
                    // branch below can still be chosen.
                    tagList = resultList
                }
            }

            val startDate = componentUpdated?.fixture?.startDateTime?.toString()
            val matchClock = componentClock?.toDomainMatchClock()

            val scoreboardData = sgp3.scoreboard as BaseFixture?
            val scoreboardType = scoreboardData?.scoreboardType
            // A new score is built only when the update has a score and the current scoreboard has
            // a scoreboardType to build it with.
            val scoreboardData2 = if (fixtureScore != null && scoreboardType != null) {
                manager.scoreBoardMapper.buildScoreboard(
                    fixtureScore.score,
                    scoreboardType,
                    scoreboardData?.firstParticipant,
                    scoreboardData?.secondParticipant,
                    scoreboardData?.sportId
                )
            } else {
                null
            }

            var scoreboardData3 = scoreboardData
            // Only one change is applied per update, the first that fits in the order status,
            // tags, start date, score, clock. An update carrying both a status and a score applies
            // only the status. A null scoreboard stays null.
            if ((componentStatus != null) && (domainStatus != null)) {
                scoreboardData3 = scoreboardData?.withFixtureStatus(domainStatus)
            } else {
                if ((componentTag != null) && (tagList != null)) {
                    scoreboardData3 = scoreboardData?.withFixtureTags(tagList)
                } else {
                    if ((componentUpdated != null) && (startDate != null)) {
                        scoreboardData3 = scoreboardData?.withStartDateTime(startDate)
                    } else {
                        if ((fixtureScore != null) && (scoreboardData2 != null)) {
                            scoreboardData3 = scoreboardData?.withScore(scoreboardData2)
                        } else {
                            if ((componentClock != null) && (matchClock != null)) {
                                scoreboardData3 = scoreboardData?.withMatchClock(matchClock)
                            }
                        }
                    }
                }
            }

            sgp3 = sgp3.copy(
                scoreboard = scoreboardData3
            )
        }

        cardRef.element = sgp3
        lastFixtureStatus.element = mFixtureUpdate
    }
    // Returns the current card even when no source changed, so each combine emission yields a
    // card.
    return cardRef.element
}
