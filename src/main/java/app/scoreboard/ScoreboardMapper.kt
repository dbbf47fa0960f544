/*
 * Turns domain event fixtures and GraphQL score payloads into scoreboard display models.
 * mapFixture reads the sport's configuration to pick a ScoreboardType and a clock direction, then
 * builds a SetBasedFixture for SETS or GAMES and a ScoreboardFixture for every other type.
 * buildScoreboard repeats only the score step for a ScoreDetails fragment. Both methods send
 * scores through private companion extensions: toScoreData converts the GraphQL shape into a
 * DomainScore, toNameLabels gives a two-number score, and toSetsScore builds per-period set rows.
 * The mapper keeps no state beyond its two injected lookups.
 */
package app.scoreboard

import androidx.camera.extensions.internal.sessionprocessor.d_2
import app.mimetix.MimetixImageProvider
import app.domain2.DomainEventFixture
import app.domain2.DomainEventParticipant
import app.matchday.graphql.ScoreDetails
import app.score2.DomainParticipantSetScores
import app.score2.DomainPeriodInfo
import app.score2.DomainPeriodScore
import app.score2.DomainScore
import app.score2.DomainSetScore
import app.sports.SportsConfigLookup
import com.pritebex.ballysports.models.domain.event.DomainFixtureTag
import com.pritebex.ballysports.models.domain.scoreboard.ScoreboardType
import com.pritebex.ballysports.models.enums.MatchClockDirection
import com.pritebex.ballysports.models.enums.mapping.fixture.DomainFixtureStatus
import fixture.BaseFixture
import fixture.EventLeague
import fixture.ParticipantScore
import fixture.ScoreboardFixture
import fixture.SetBasedFixture
import fixture.SetBasedScore

/**
 * sportsConfigProvider supplies the per-sport UI and league configuration that decides the
 * scoreboard layout, and assetsConfigurationProvider resolves the sport icon URL.
 */
class ScoreboardMapper(
    private val sportsConfigProvider: SportsConfigLookup,
    private val assetsConfigurationProvider: MimetixImageProvider
) {
    /**
     * Map a DomainFixture into its matching ScoreboardFixture implementation
     * @param fixture DomainEventFixture to be mapped
     */
    @Suppress("CyclomaticComplexMethod")
    fun mapFixture(
        fixture: DomainEventFixture,
        leagueKey: String? = null,
        shouldShowTeamLogos: Boolean = false,
        isLive: Boolean = false,
    ): BaseFixture? {
        val eventTags = fixture.tags
        // This is true only when both participant names are null or empty, so a fixture that is
        // missing just one name is still mapped.
        fun hasMissingParticipants(): Boolean =
            fixture.firstParticipant?.config?.displayName.isNullOrEmpty() &&
                fixture.secondParticipant?.config?.displayName.isNullOrEmpty()

        // Fixtures tagged COMPETITION, or lacking both names, map to null, so callers must skip
        // null results.
        if (DomainFixtureTag.COMPETITION in eventTags ||
            hasMissingParticipants()
        ) {
            return null
        }
        // Missing participants are replaced with default instances so the fixture models receive
        // non-null values, while the score helpers below still get the raw nullable participants.
        val home = fixture.firstParticipant ?: DomainEventParticipant()
        val away = fixture.secondParticipant ?: DomainEventParticipant()
        val fixtureStatus = fixture.status ?: DomainFixtureStatus.UNKNOWN
        // League data is built empty here, and leagueKey only feeds the major-league lookup below.
        val league = EventLeague("", null)

        val sportsConfig = sportsConfigProvider.getSportsConfig(fixture.sportId)
        val uiConfig = sportsConfig?.uiConfig

        // This stays null when the sport has no clockType or when the value matches no
        // MatchClockDirection entry.
        val clockDirection =
            MatchClockDirection.entries.firstOrNull {
                it.value == uiConfig?.clockType
            }

        // The major-league flag takes priority over the configured type. Otherwise the string
        // "innings" maps to PERIOD, any other string is matched against the entry values, and a
        // missing config or an unknown value falls back to HEAD_TO_HEAD.
        val scoreboardType =
            if (sportsConfig?.leagueConfig?.get(leagueKey)?.isMajorLeague == true) {
                ScoreboardType.MAJOR_US_HEAD_TO_HEAD
            } else {
                when (uiConfig?.scoreboardType) {
                    "innings" -> ScoreboardType.PERIOD
                    else -> ScoreboardType.entries.firstOrNull { it.value == uiConfig?.scoreboardType } ?: ScoreboardType.HEAD_TO_HEAD
                }
            }

        // The period type string later becomes the title-cased caption of a set-based score.
        val setsConfig = uiConfig?.period?.type
        val delimiter = uiConfig?.participantDelimiter
        // The sport id is lowercased before the image lookup, and a null id is passed through as
        // null.
        val sportImage = assetsConfigurationProvider.findImageUrl(fixture.sportId?.lowercase())

        val isHomeDifferent = home.config?.logo != away.config?.logo

        // A missing delimiter becomes an empty string, so the fixture models never receive null
        // here.
        val participantDelimiter = delimiter.orEmpty()
        // A fixture without an id cannot be shown and maps to null even after all the work above.
        return if (fixture.fixtureId != null) {
            when (scoreboardType) {
                ScoreboardType.SETS,
                ScoreboardType.GAMES,
                -> {
                    SetBasedFixture(
                        score = fixture.score?.toSetsScore(
                            scoreboardType,
                            fixture.firstParticipant,
                            fixture.secondParticipant,
                            setsConfig,
                        ),
                        scoreboardType = scoreboardType,
                        fixtureStatus = fixtureStatus,
                        fixtureId = fixture.fixtureId,
                        startDateTime = fixture.startDateTime,
                        matchClock = fixture.matchClock,
                        firstParticipant = home,
                        secondParticipant = away,
                        leagueData = league,
                        clockDirection = clockDirection,
                        participantDelimiter = participantDelimiter,
                        fixtureTags = fixture.tags,
                        hasStreams = fixture.hasStreams,
                        streams = fixture.streams,
                        liveMatchTrackerData = fixture.liveMatchTrackerData,
                        sportId = fixture.sportId,
                        groupId = fixture.groupId,
                        sportIcon = sportImage,
                        shouldShowTeamLogos = shouldShowTeamLogos,
                        isLive = isLive,
                    )
                }

                else -> {
                    // Every type other than SETS and GAMES, including PERIOD and
                    // MAJOR_US_HEAD_TO_HEAD, gets a plain two-value score.
                    ScoreboardFixture(
                        score = fixture.score?.toNameLabels(fixture.firstParticipant, fixture.secondParticipant),
                        scoreboardType = scoreboardType,
                        fixtureStatus = fixtureStatus,
                        fixtureId = fixture.fixtureId,
                        startDateTime = fixture.startDateTime,
                        matchClock = fixture.matchClock,
                        firstParticipant = home,
                        secondParticipant = away,
                        leagueData = league,
                        clockDirection = clockDirection,
                        participantDelimiter = participantDelimiter,
                        fixtureTags = fixture.tags,
                        hasStreams = fixture.hasStreams,
                        streams = fixture.streams,
                        liveMatchTrackerData = fixture.liveMatchTrackerData,
                        sportId = fixture.sportId,
                        groupId = fixture.groupId,
                        sportIcon = sportImage,
                        shouldShowTeamLogos = shouldShowTeamLogos,
                        isLive = isLive,
                    )
                }
            }
        } else {
            null
        }
    }

    /**
     * Rebuilds only the score for a fresh ScoreDetails payload. The caller supplies
     * scoreboardType, which must match the type mapFixture chose, or the score shape will not fit
     * the fixture. Only the period type is read from the sport config.
     */
    fun buildScoreboard(
        scoreFragment: ScoreDetails,
        scoreboardType: ScoreboardType,
        home: DomainEventParticipant?,
        away: DomainEventParticipant?,
        sportId: String?,
    ): fixture.EventScore? {
        val setsConfig = sportsConfigProvider.getSportsConfig(sportId)?.uiConfig?.period?.type

        return when (scoreboardType) {
            ScoreboardType.SETS,
            ScoreboardType.GAMES,
            -> scoreFragment.toScoreData().toSetsScore(scoreboardType, home, away, setsConfig)
            else -> scoreFragment.toScoreData().toNameLabels(home, away)
        }
    }

    internal companion object {
        /**
         * Returns null unless both totals are present. Each participant flagged as home receives
         * homeScore, otherwise awayScore. For example, if away is flagged home and home is not,
         * with homeScore "2" and awayScore "1", the first score is "1" and the second is "2".
         */
        private fun DomainScore.toNameLabels(
            home: DomainEventParticipant?,
            away: DomainEventParticipant?,
        ): ParticipantScore? {
            return when {
                this.homeScore == null || this.awayScore == null -> null
                else ->
                    ParticipantScore(
                        firstParticipantScore = if (home?.homeParticipant == true) this.homeScore else this.awayScore,
                        secondParticipantScore = if (away?.homeParticipant == true) this.homeScore else this.awayScore,
                    )
            }
        }

        /**
         * Builds per-period rows for set-style sports, or returns null when the period data is
         * missing or unusable.
         */
        private fun DomainScore.toSetsScore(
            scoreboardType: ScoreboardType,
            home: DomainEventParticipant?,
            away: DomainEventParticipant?,
            setsConfig: String?,
        ): SetBasedScore? {
            val isSets = scoreboardType == ScoreboardType.SETS
            val periodInfo = this.periodInfo
            // An absent or empty period list yields null, which also guarantees that the set lists
            // below are non-empty.
            val periodInfoScores = periodInfo?.scores?.takeIf { it.isNotEmpty() } ?: return null
            val scores =
                periodInfoScores.map {
                    val homeScore = it.homeScore
                    val awayScore = it.awayScore
                    // A period with a missing side, or a side that does not parse as an integer,
                    // becomes null here.
                    if (homeScore == null || awayScore == null) return@map null
                    // Scores are oriented with the same home-flag rule as toNameLabels.
                    val homeOption =
                        if (home?.homeParticipant == true) homeScore.toIntOrNull() else awayScore.toIntOrNull()
                    val awayOption =
                        if (away?.homeParticipant == true) homeScore.toIntOrNull() else awayScore.toIntOrNull()

                    if (homeOption == null || awayOption == null) return@map null

                    homeOption to awayOption
                }

            // Scores are all or nothing: one unusable period discards the whole set-based score.
            if (scores.any { it == null }) return null

            val nonNullScores = scores.filterNotNull()

            val homeSets = mutableListOf<DomainSetScore>()
            val awaySets = mutableListOf<DomainSetScore>()
            // For periods (6,4), (3,6) and (2,1), the first period is won by home, the second by
            // away and the third by nobody, giving 1 win each. A tied period is won by neither
            // side.
            nonNullScores.forEachIndexed { index, score ->
                // The last period is still in play, so it counts as won by nobody
                val isLast = index == scores.size - 1
                homeSets += DomainSetScore(
                    score = "${score.first}",
                    setWon = !isLast && score.first > score.second,
                )
                awaySets += DomainSetScore(
                    score = "${score.second}",
                    setWon = !isLast && score.first < score.second,
                )
            }

            // last() cannot throw here because the list is non-empty after the checks above.
            // currentPoint carries the overall score string only for SETS; GAMES gets null.
            val setBasedParticipantScore1 =
                DomainParticipantSetScores(
                    wins = homeSets.count { it.setWon },
                    setScores = homeSets,
                    currentSetScore = homeSets.last().score,
                    currentPoint = if (isSets) {
                        this.homeScore
                    } else {
                        null
                    },
                )

            val setBasedParticipantScore2 =
                DomainParticipantSetScores(
                    wins = awaySets.count { it.setWon },
                    setScores = awaySets,
                    currentSetScore = awaySets.last().score,
                    currentPoint = if (isSets) {
                        this.awayScore
                    } else {
                        null
                    },
                )

            // Only the first character is capitalized, so "set" becomes "Set". An empty string
            // stays empty and null stays null.
            val setCaption = setsConfig?.let {
                if (it.isNotEmpty()) it.replaceFirstChar { caption -> caption.titlecase() } else setsConfig
            }
            // currentPeriod is the count of reported periods, so three period scores mean period
            // 3.
            return SetBasedScore(
                firstParticipantScores = setBasedParticipantScore1,
                secondParticipantScores = setBasedParticipantScore2,
                inningInfo = this.info,
                currentPeriod = periodInfoScores.size,
                numberOfPeriods = periodInfo.numberOfPeriods,
                homeServe = periodInfo.homeServe,
                periodType = setCaption,
            )
        }

        /**
         * Copies the GraphQL fields into a DomainScore. A null period entry becomes a
         * DomainPeriodScore with null sides, which toSetsScore then rejects, making the whole
         * set-based score null.
         */
        private fun ScoreDetails.toScoreData(): DomainScore {
            return DomainScore(
                homeScore = this.homeScore,
                awayScore = this.awayScore,
                info = this.info,
                who = this.who,
                periodInfo =
                    this.periodInfo?.let { periodInfo ->
                        DomainPeriodInfo(
                            scores =
                                periodInfo.scores?.map { score ->
                                    DomainPeriodScore(
                                        homeScore = score?.homeScore,
                                        awayScore = score?.awayScore,
                                    )
                                },
                            homeServe = periodInfo.homeServe,
                            numberOfPeriods = periodInfo.numberOfPeriods,
                        )
                    },
            )
        }
    }
}
