package com.pritebex.ballysports.cyvatra.cache

import com.apollographql.apollo.cache.normalized.apolloStore
import app.betting.UpdateRecords
import app.betting.graphql.FixtureUpdates
import app.matchday.graphql.DataRootField
import app.matchday.graphql.FixtureUpdatesFragment
import app.matchday.graphql.MatchClock2
import app.matchday.graphql.Participant
import app.matchday.graphql.ScoreInfoPeriod

/**
 * Applies live fixture updates to fixtures already in the normalized cache and publishes the
 * written records through recordPublisher. Updates for fixtures that are not cached are dropped.
 */
class FixtureUpdateCacheMerger(
    private val recordPublisher: RecordPublisher,
    offerClient: com.apollographql.apollo.ApolloClient,
) {
    private val apolloStore =
        offerClient.apolloStore

    suspend fun mergeFixtureUpdate(update: FixtureUpdates) {

        // Only the first non-null update variant is handled, checked in this order.
        when {
            update.onFixtureUpdatedUpdate != null -> {
                val updateFragment = update.onFixtureUpdatedUpdate.fixtureUpdatedFragment
                val fixtureId = updateFragment.fixtureId
                val existingFixture = fetchFixture(fixtureId)
                if (existingFixture != null) {
                    val fixtureUpdate = updateFragment.fixture
                    // The record is written under the key built from updateFragment.fixtureId,
                    // while id is taken from fixtureUpdate.fixtureId. A null participants list
                    // stays null, and a null participant entry becomes a Participant with every
                    // field null.
                    val updatedFixture = existingFixture.copy(
                        id = fixtureUpdate.fixtureId,
                        tags = fixtureUpdate.tags,
                        name = fixtureUpdate.name,
                        sportId = fixtureUpdate.sportId,
                        regionId = fixtureUpdate.regionId,
                        lastStatusUpdateTime = fixtureUpdate.lastStatusUpdateTime,
                        groupId = fixtureUpdate.groupId,
                        participants = fixtureUpdate.participants?.map { participant ->
                            Participant(
                                homeParticipant = participant?.homeParticipant,
                                __typename = "Participant",
                                id = participant?.id,
                                fixtureId = participant?.fixtureId,
                                name = participant?.name,
                                participantType = participant?.participantType
                            )
                        },
                        startDateTime = fixtureUpdate.startDateTime,
                        status = fixtureUpdate.status,
                    )
                    merge(fixtureId, updatedFixture)
                }
            }

            update.onFixtureStatusUpdate != null -> {
                val updateFragment = update.onFixtureStatusUpdate.fixtureStatusFragment
                val fixtureId = updateFragment.fixtureId
                val existingFixture = fetchFixture(fixtureId)
                if (existingFixture != null) {
                    val updatedFixture = existingFixture.copy(
                        status = updateFragment.fixtureStatus,
                    )
                    merge(fixtureId, updatedFixture)
                }
            }

            update.onFixtureTagsUpdate != null -> {
                val updateFragment = update.onFixtureTagsUpdate.fixtureTagsFragment
                val fixtureId = updateFragment.fixtureId
                val existingFixture = fetchFixture(fixtureId)
                if (existingFixture != null) {
                    val updatedFixture = existingFixture.copy(
                        tags = updateFragment.fixtureTags,
                    )
                    merge(fixtureId, updatedFixture)
                }
            }

            update.onFixtureScoreUpdate != null -> {
                val updateFragment = update.onFixtureScoreUpdate.fixtureScoreFragment
                val fixtureId = updateFragment.fixtureId
                val existingFixture = fetchFixture(fixtureId)
                val updatedFixture = if (existingFixture != null) {
                    val cachedScore = existingFixture.score
                    // Only home and away scores change; info, who and periodInfo stay as cached. A
                    // cached fixture without a score keeps a null score, so the incoming values
                    // are not applied.
                    val updateScore = if (cachedScore != null) {
                        ScoreInfoPeriod(
                            __typename = cachedScore.__typename,
                            homeScore = updateFragment.score.homeScore,
                            awayScore = updateFragment.score.awayScore,
                            info = cachedScore.info,
                            who = cachedScore.who,
                            periodInfo = cachedScore.periodInfo,
                        )
                    } else {
                        null
                    }
                    existingFixture.copy(
                        score = updateScore
                    )
                } else {
                    null
                }
                // Unlike the other branches, this one passes a possibly null fixture; merge
                // returns early on null.
                merge(fixtureId, updatedFixture)
            }

            update.onFixtureMatchClockUpdate != null -> {
                val updateFragment = update.onFixtureMatchClockUpdate.fixtureMatchClockFragment
                val fixtureId = updateFragment.fixtureId
                val existingFixture = fetchFixture(fixtureId)
                if (existingFixture != null) {
                    val cachedClock = existingFixture.matchClock
                    // Every clock field except __typename comes from the update, and __typename
                    // too while the cached fixture has no match clock yet (before kickoff).
                    val updateClock =
                        MatchClock2(
                            typename = cachedClock?.typename ?: updateFragment.matchClock.__typename,
                            fixtureId = fixtureId,
                            period = updateFragment.matchClock.period,
                            minute = updateFragment.matchClock.minute,
                            second = updateFragment.matchClock.second,
                            minutesLeftInPeriod = updateFragment.matchClock.minutesLeftInPeriod,
                            secondsLeftInPeriod = updateFragment.matchClock.secondsLeftInPeriod,
                            status = updateFragment.matchClock.status,
                            createdTimestamp = updateFragment.matchClock.createdTimestamp,
                        )

                    val updatedFixture = existingFixture.copy(
                        matchClock = updateClock
                    )
                    merge(fixtureId, updatedFixture)
                }
            }

        }

    }

    /**
     * Reads the fixture stored under "SimpleFixture:<id>". Any failure, including a miss, returns
     * null, so the caller skips the update.
     */
    private fun fetchFixture(fixtureId: String): FixtureUpdatesFragment? {
        return try {
            val data = apolloStore.readFragment(DataRootField(), com.apollographql.apollo.cache.normalized.api.CacheKey("SimpleFixture:$fixtureId"))
            data
        } catch (e: Exception) {
            ln.b_2.a.g("FixtureUpdateMerger")
            e.toString()
            ln.a_2.d()
            null
        }
    }
    /**
     * Writes under the same key fetchFixture reads. Failures are logged and swallowed, and nothing
     * is emitted in that case.
     */
    private suspend fun merge(fixtureId: String, fixture: FixtureUpdatesFragment?) {
        if (fixture == null) return
        try {
            val records = apolloStore.writeFragment(DataRootField(), com.apollographql.apollo.cache.normalized.api.CacheKey("SimpleFixture:$fixtureId"), fixture)
            recordPublisher.updateSignals.emit(UpdateRecords(records))
        } catch (e: Exception) {
            ln.b_2.a.g("FixtureUpdateMerger")
            ln.a_2.c()
        }
    }

}
