/*
 * Builds fixed sample objects for previews, from single market selections and score boards up to
 * complete fixtures and What's New content. All values sit on one object and are created in
 * declaration order, so each value can only use those declared above it. For example, counterData,
 * basicFixture, placeholderParticipant2 and setFixture all read earlier values. Several fixtures
 * share the same instances, such as one participant or one grid item. Editing a shared value
 * therefore changes every fixture that refers to it.
 */
package preview

import app.domain.model2.DomainParticipantConfig
import app.domain.model2.DomainPresentationOdds
import app.domain2.DomainEventMatchClock
import app.domain2.DomainEventParticipant
import app.domain2.DomainEventSelection
import app.score.ScoreBounds
import app.score2.DomainParticipantSetScores
import app.score2.DomainSelectionScore
import app.score2.DomainSetScore
import app.search.model.FixtureCountdown
import app.whatsnew.DomainWhatsNewGridItem
import com.pritebex.ballysports.models.data.configuration.whatsnew.domain.WhatsNewActionType
import com.pritebex.ballysports.models.data.participants.ParticipantLogo
import com.pritebex.ballysports.models.domain.jalvedor.JalvedorSelection
import com.pritebex.ballysports.models.domain.markettemplate.couterlayout.CounterData
import com.pritebex.ballysports.models.domain.scoreboard.ScoreboardType
import com.pritebex.ballysports.models.enums.mapping.fixture.DomainFixtureStatus
import com.pritebex.ballysports.models.enums.market.DomainMarketStatus
import com.pritebex.ballysports.uicomponents.enums.FixtureCountDownPercent
import fixture.EventLeague
import fixture.SetBasedFixture
import fixture.SetBasedScore
import flow.StateFlowFactory

/**
 * Sample data used by previews.
 */
object PreviewFixtures {

    // ─── Markets & selections ────────────────────────────────────────────────────
    val selection = DomainEventSelection(
        JalvedorSelection("", "", "", 1000L),
        "Participant",
        "Description",
        null,
        null,
        DomainMarketStatus.OPEN,
        null,
        null,
        DomainPresentationOdds(displayPrice = "+100", oddsType = 3),
        null,
    )

    /**
     * Passed with selection and scoreBounds into counterData below, so changing these two numbers
     * changes what that card receives.
     */
    val selectionScore = DomainSelectionScore(0, 10)

    /**
     * Within this object only counterData reads these bounds, and its four values are passed on
     * exactly as written.
     */
    val scoreBounds = ScoreBounds(
        lowerBound = 10,
        upperBound = 10,
        minValue = 0,
        maxValue = 0,
    )

    /**
     * A plain pair of display names, separate from the participant fixtures, so editing it changes
     * no fixture here.
     */
    val teams = Pair("Man Utd", "Arsenal")

    // ─── Cards ───────────────────────────────────────────────────────────────────
    val counterData = CounterData(selection, selectionScore, scoreBounds)

    /**
     * Seven labels in display order: five numeric ranges, the last one open-ended, then two
     * non-numeric outcomes.
     */
    val optionLabels: List<String> = listOf("1-6", "7-12", "13-18", "19-24", "25+", "Draw", "No Score")

    // ─── Participants & scores ───────────────────────────────────────────────────
    val fallbackLogo = ParticipantLogo(
        "https://assets.example/m/6bd0e8b7377e560f/original/fallback_icon.svg",
        "Fallback icon when no participant icon exists",
    )

    val anaheimDucksLogo = ParticipantLogo(
        "https://assets.example/m/66511a2821c0a5/original/-anaheim_ducks.svg",
        "logo for Anaheim Ducks",
    )

    val anaheimDucksLogoRes = 2131231535

    val winnipegJetsLogo = ParticipantLogo(
        "https://assets.example/m/1c97d73126b8024/original/winnipeg_jets.svg",
        "logo for Winnipeg Jets",
    )

    val winnipegJetsLogoRes = 2131231536

    /**
     * Fully populated participant with every shown config field set, including hex colour strings
     * and the logo above; basicFixture uses it as its first participant.
     */
    val anaheimDucks = DomainEventParticipant(
        config = DomainParticipantConfig(
            id = "2YmjA6ZnYXORzh7lPN5nuw",
            fullName = "Anaheim Ducks",
            shortName = "ANA",
            fixtureName = "ANA Ducks",
            venueName = "Honda Center",
            primaryColor = "#fc4c02",
            secondaryColor = "#231f20",
            logo = anaheimDucksLogo,
        ),
    )

    /**
     * Second participant of basicFixture, built the same way with its own colours and logo, so the
     * two sides differ in every field.
     */
    val winnipegJets = DomainEventParticipant(
        config = DomainParticipantConfig(
            id = "6YM7De86IdKkEmql39Y8IE",
            fullName = "Winnipeg Jets",
            shortName = "WPG",
            fixtureName = "WPG Jets",
            venueName = "Canada Life Centre",
            primaryColor = "#041e42",
            secondaryColor = "#53565a",
            logo = winnipegJetsLogo,
        ),
    )

    /**
     * Sets only id and fullName, both to the same string, and leaves every other config field at
     * its default; setFixture uses it as the first participant.
     */
    val placeholderParticipant = DomainEventParticipant(
        config = DomainParticipantConfig(
            id = "Participant One",
            fullName = "Participant One",
        ),
    )

    // ─── Score board fixtures ────────────────────────────────────────────────────
    val basicScore = BasicScore(
        firstParticipantScore = "0",
        secondParticipantScore = "10",
    )

    /**
     * Each side lists three sets, each a value and a flag, then two text values; the second side's
     * last one is "AD", a non-numeric score. setFixture is first built with this score, but its
     * copy call replaces it with setScoreNoPoints.
     */
    val setScore = SetBasedScore(
        DomainParticipantSetScores(
            1,
            listOf(DomainSetScore("2", true), DomainSetScore("15", false), DomainSetScore("10", false)),
            "25",
            "30",
        ),
        DomainParticipantSetScores(
            1,
            listOf(DomainSetScore("1", false), DomainSetScore("20", true), DomainSetScore("19", true)),
            "24",
            "AD",
        ),
        null,
        2,
        5,
        false,
        "Set",
    )

    /**
     * Same shape as setScore, with three differences. Each side's last text value is null. The
     * sides' leading numbers are 1 and 2 instead of 1 and 1. The number after the null is 4
     * instead of 2. setFixture ends up holding this score together with
     * ScoreboardType.SETS_NO_POINTS.
     */
    val setScoreNoPoints = SetBasedScore(
        DomainParticipantSetScores(
            1,
            listOf(DomainSetScore("11", false), DomainSetScore("7", false), DomainSetScore("6", false)),
            "6",
            null,
        ),
        DomainParticipantSetScores(
            2,
            listOf(DomainSetScore("13", true), DomainSetScore("11", true), DomainSetScore("4", false)),
            "4",
            null,
        ),
        null,
        4,
        5,
        false,
        "Set",
    )

    /**
     * 29 elapsed plus 81 remaining gives 110 in the clock's unit; setFixture passes this clock on.
     */
    val matchClock = DomainEventMatchClock(
        period = "Set 1",
        timeRemaining = 81L,
        timeElapsed = 29L,
    )

    // ─── Fixture ─────────────────────────────────────────────────────────────────
    val basicLeague = BasicLeague(name = "League Name")

    /**
     * Not-started fixture that joins the two full participants with "@" and has no tags, unlike
     * setFixture, which uses the placeholders and "vs".
     */
    val basicFixture = BasicFixture(
        scoreboardType = ScoreboardType.MAJOR_US_HEAD_TO_HEAD,
        fixtureStatus = DomainFixtureStatus.NOT_STARTED,
        fixtureId = "fixtureId",
        firstParticipant = anaheimDucks,
        secondParticipant = winnipegJets,
        participantDelimiter = "@",
        fixtureTags = emptyList(),
    )

    /**
     * Carries the same name text as basicLeague but is a different type; setFixture takes this
     * one.
     */
    val eventLeague = EventLeague("League Name", "")

    /**
     * Copies the first placeholder's config and changes only fixtureName, so id and fullName still
     * read "Participant One" and both placeholders share one id.
     */
    val placeholderParticipant2 = DomainEventParticipant(
        placeholderParticipant.config.copy(fixtureName = "Participant Two"),
        null,
    )

    // Set-based fixture switched to the score without points.
    val setFixture = SetBasedFixture(
        setScore,
        ScoreboardType.SETS,
        DomainFixtureStatus.NOT_STARTED,
        "fixtureId",
        "2024-06-18T10:00:00.000Z",
        matchClock,
        placeholderParticipant,
        placeholderParticipant2,
        eventLeague,
        null,
        false,
        "vs",
        emptyList(),
        false,
        null,
        null,
        null,
        null,
        null,
        false,
    ).copy(setScoreNoPoints, ScoreboardType.SETS_NO_POINTS)

    /**
     * One MatchPeriod per period style: quarter-based here, set-based on the next value.
     */
    val quarterPeriod = MatchPeriod(period = "1st Quarter")

    val setPeriod = MatchPeriod(period = " Set 1")

    // ─── Search ───────────────────────────────────────────────────────────────────
    val fixtureCountdownDisplay = StateFlowFactory.create(
        FixtureCountdown(
            timeDisplay = 750038000L,
            percent = FixtureCountDownPercent.SEVENTY_FIVE,
        ),
    )

    // ─── What's New ──────────────────────────────────────────────────────────────
    val whatsNewGridItem = DomainWhatsNewGridItem(
        iconUrl = "iconUrl",
        description = "A reason to try the beta",
    )

    /**
     * List(8) runs the lambda eight times, but it returns the same instance each time, so all
     * eight entries are one object.
     */
    val whatsNewGridItems = List(8) { whatsNewGridItem }

    /**
     * Combines the title with the eight-entry list above.
     */
    val whatsNewGrid = DomainWhatsNewGrid(
        gridTitle = "For the ultimate fan experience:",
        whatsNewGridItems = whatsNewGridItems,
    )

    /**
     * Primary action with the switch action type; the dismiss choice is the separate
     * whatsNewOverviewAction below.
     */
    val whatsNewCardCta = DomainWhatsNewCardCta(
        text = "switch to the beta",
        actionType = WhatsNewActionType.SWITCH_TO_NATIVE_SPORTS,
    )

    /**
     * Text is kept upper-case exactly as written, and no case change is applied here.
     */
    val whatsNewOverviewAction = DomainWhatsNewOverviewAction(
        text = "MAYBE LATER",
        actionType = WhatsNewActionType.DISMISS,
    )
}
