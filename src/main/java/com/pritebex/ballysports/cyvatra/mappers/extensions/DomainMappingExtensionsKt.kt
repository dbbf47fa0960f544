package com.pritebex.ballysports.cyvatra.mappers.extensions

import app.betting.graphql.OnSimpleFixture2
import app.betting.graphql.UserParlayDirectUpdates
import app.matchday.graphql.CashoutFragment
import app.matchday.graphql.CouponBettingErrorFragment
import app.matchday.graphql.CouponFixtureFragment
import app.matchday.graphql.CouponMarketFragment
import app.matchday.graphql.FixtureMatchClockFragment
import app.matchday.graphql.PresentationOddsFragment
import app.matchday.graphql.SoldeDorFixtureFragment
import app.matchday.graphql.Score4
import app.matchday.graphql.Selection4
import app.matchday.graphql.UpdatedUserParlayFragment
import app.graphql.types.UserParlay
import app.graphql.types.UserParlayBet
import app.graphql.types.UserParlaySelectionGroup
import app.domain.bet.DomainError
import app.ordering.MatchingFlagComparator
import app.ordering.SportsParticipantSorter
import app.currency.CurrencyFormatter
import app.domain2.DomainEventFixture
import app.domain2.DomainEventMatchClock
import app.domain2.DomainEventParticipant
import app.domain2.DomainEventSelection
import app.domain2.DomainProviderStreamDetail
import app.domain2.DomainStream
import app.domain2.LiveMatchTrackerData
import app.domain.model2.DomainOdds
import app.domain.model2.DomainPresentationOdds
import app.score2.DomainPeriodInfo
import app.score2.DomainPeriodScore
import app.score2.DomainScore
import app.score2.DomainSelectionScore
import soldedor.DomainSoldeDor
import com.pritebex.ballysports.models.enums.mapping.view.DomainSoldeDorType
import coupon2.CouponCashout
import coupon2.CouponFixture
import coupon2.CouponMarket
import androidx.camera.extensions.internal.sessionprocessor.d_2
import com.pritebex.ballysports.datastore.cyvatra.type.FixtureStatus
import com.pritebex.ballysports.datastore.cyvatra.type.MarketType
import com.pritebex.ballysports.datastore.cyvatra.type.Status
import com.pritebex.ballysports.datastore.cyvatra.type.UpdatedUserParlayType
import com.pritebex.ballysports.cyvatra.models.enums.ErrorType
import com.pritebex.ballysports.models.domain.jalvedor.JalvedorSelection
import com.pritebex.ballysports.models.domain.event.DomainFixtureTag
import com.pritebex.ballysports.models.domain.event.DomainLiveMatchTrackerProvider
import com.pritebex.ballysports.models.domain.event.DomainMatchClockStatus
import com.pritebex.ballysports.models.domain.event.DomainStreamProvider
import com.pritebex.ballysports.models.domain.event.DomainStreamProxyProvider
import com.pritebex.ballysports.models.enums.mapping.fixture.DomainFixtureStatus
import com.pritebex.ballysports.models.enums.mapping.fixture.DomainSelectionType
import com.pritebex.ballysports.models.enums.market.DomainMarketType
import com.launchdarkly.sdk.android.S_2
import java.math.BigDecimal
import java.math.RoundingMode
import app.matchday.graphql.Argument
import app.matchday.graphql.NameValue

/**
 * Extension functions for mapping between GraphQL models and domain models.
 */


fun BigDecimal?.toWholeNumberString(): String {
    // The value is rounded half-up to no decimals before formatting, so 12.5 becomes "13" and
    // 12.49 becomes "12". Whatever the formatter returns is cut at its first dot, and a null
    // result from the formatter gives an empty string.
    val value = this?.setScale(0, RoundingMode.HALF_UP).toString()
    val doubleValue = CurrencyFormatter.formatDecimalString(value)
    return doubleValue?.substringBefore(".") ?: ""
}

/**
 * The combined-odds update is preferred. The status update is read only when the combined-odds
 * branch or its parlay list is null, so an empty combined-odds list is returned as is. Null
 * parlays and null fragments are filtered out, and the result is null only when neither branch
 * carries a list.
 */
fun UserParlayDirectUpdates.extractSelections(): List<UpdatedUserParlayFragment>? {
    return onUserParlayCombinedOddsDirectUpdate?.updatedParlays?.map { it?.updatedUserParlayFragment }?.filterNotNull()
        ?: onUserParlayStatusUpdate?.updatedParlays?.map { it?.updatedUserParlayFragment }?.filterNotNull()
}

/**
 * The raw error type, or null when absent, is resolved through ErrorType.resolve. A null or empty
 * argument list yields an empty list, and each argument is converted by the error-argument lambda.
 */
fun CouponBettingErrorFragment.toDomainBettingError(): DomainError {
    return DomainError(
        type = ErrorType.resolve(type?.rawValue),
        arguments = arguments?.map { toDomainBettingErrorItem(it) }?.ifEmpty { emptyList() }.orEmpty(),
    )
}

fun CashoutFragment.toDomainCouponCashout(): CouponCashout = toDomainCouponCashoutItem(this)

/**
 * A null fragment maps to null without invoking the coupon fixture lambda. The market,
 * presentation-odds and SoldeDor fixture mappers below use the same guard.
 */
fun CouponFixtureFragment?.toDomainCouponFixture(): CouponFixture? {
    if (this == null) return null
    return toDomainCouponFixtureItem(this)
}

fun CouponMarketFragment?.toDomainCouponMarket(): CouponMarket? {
    if (this == null) return null
    return toDomainCouponMarketItem(this)
}

/**
 * Builds a DomainEventFixture directly from a simple fixture, with participants ordered per sport
 * and with the match clock, score, tags, streams and live tracker converted field by field. Fields
 * this fragment doesn't carry, such as market ids and the selection grid, are left empty or null.
 */
fun OnSimpleFixture2.toDomainFixture(providerFactory: SportsParticipantSorter): DomainEventFixture {
    val domainParticipants = mutableListOf<DomainEventParticipant>()
    val sport = providerFactory.resolveSortFlag(this.sportId)

    // Participants are sorted with MatchingFlagComparator using the flag resolved for the sport,
    // and then each name is looked up in the participant configuration. A null participant is
    // looked up by an empty name and gets a null home flag, so it still takes a slot in the list.
    this.participants?.sortedWith(MatchingFlagComparator(5, sport))?.forEach {
        domainParticipants.add(
            DomainEventParticipant(
                config = (providerFactory.participantConfigurationManager.findParticipant(
                    it?.name ?: ""
                )),
                homeParticipant = it?.homeParticipant
            )
        )
    }

    // A clock status with no matching DomainMatchClockStatus name becomes null. createdTimestamp
    // uses a hard cast, so it has to be a String here, unlike startDateTime below, which a safe
    // cast turns into null.
    val matchClock = matchClock?.let {
        DomainEventMatchClock(
            fixtureId = it.fixtureId,
            period = it.period,
            minute = d_2.K(it.minute),
            second = d_2.K(it.second),
            minutesLeftInPeriod =   it.minutesLeftInPeriod?.let { it1 -> d_2.K(it1) },
            secondsLeftInPeriod =  it.secondsLeftInPeriod?.let { it1 -> d_2.K(it1) },
            status = it.status?.let { s ->
                DomainMatchClockStatus.entries.find { it.name.equals(s.name, ignoreCase = true) }
            },
            createdTimeStamp = it.createdTimestamp as String,
        )
    }

    // Scores are copied as they come. A null period entry yields a DomainPeriodScore with both
    // home and away values null.
    val score = this.score?.let {
        DomainScore(
            homeScore = it.homeScore,
            awayScore = it.awayScore,
            info = it.info,
            who = it.who,
            periodInfo = it.periodInfo?.let { periodInfo ->
                DomainPeriodInfo(
                    scores = periodInfo.scores?.map { score ->
                        DomainPeriodScore(
                            homeScore = score?.homeScore,
                            awayScore = score?.awayScore
                        )
                    },
                    homeServe = periodInfo.homeServe,
                    numberOfPeriods = periodInfo.numberOfPeriods
                )
            }
        )
    }

    // Null tags and tags whose name matches no DomainFixtureTag are dropped, and a null tag list
    // becomes an empty list.
    val tags = this.tags?.mapNotNull { tag ->
        tag?.let {
            DomainFixtureTag.entries.find { fixtureTag -> fixtureTag.name.equals(tag.name, ignoreCase = true) }
        }
    }.orEmpty()

    // hasStreams is false both for a null and for an empty stream list. The streams field itself
    // stays null in the first case and is empty in the second.
    val hasStream = !this.streams.isNullOrEmpty()

    // Provider and proxy provider names with no matching enum entry become null. Every stream
    // detail is cast to NameValue before its name and value are copied.
    val streams = streams?.map { stream ->
        DomainStream(
            provider = DomainStreamProvider.entries.firstOrNull { it.name.equals(stream.provider.name, ignoreCase = true) },
            proxyProvider = DomainStreamProxyProvider.entries.firstOrNull { it.name.equals(stream.proxyProvider.name, ignoreCase = true) },
            providerStreamDetails = stream.providerStreamDetails.map { it as NameValue }.map { detail ->
                DomainProviderStreamDetail(
                    name = detail.name,
                    value = detail.value
                )
            }
        )
    }

    // Live match tracker from the first external id, if its provider is known
    val liveMatchTracker = externalIds.firstOrNull()?.let { externalId ->
        val provider = DomainLiveMatchTrackerProvider.entries.find { provider ->
            provider.name.equals(externalId.provider.name, ignoreCase = true)
        }
        // Only the first external id is examined. If its provider is unknown, the tracker is null
        // even when a later id has a known provider.
        provider?.let {
            LiveMatchTrackerData(
                provider = it,
                matchId = externalId.id,
                sportId = sportId
            )
        }
    }

    // The two positional nulls fill the constructor parameters right after sportId. With a single
    // participant, firstOrNull and lastOrNull return the same one, so it appears as both first and
    // second participant. With no participants, both are null.
    return DomainEventFixture(
        fixtureId = id,
        sportId = sportId,
        null,
        null,
        name = name,
        marketIds = emptyList(),
        firstParticipant = domainParticipants.firstOrNull(),
        secondParticipant = domainParticipants.lastOrNull(),
        selectionGrid = null,
        status = DomainFixtureStatus.entries.find { it.name.equals(status.name, ignoreCase = true) },
        startDateTime = startDateTime as? String,
        matchClock = matchClock,
        score = score,
        tags = tags,
        hasStreams = hasStream,
        streams = streams,
        liveMatchTrackerData = liveMatchTracker
    )
}

/**
 * Returns null for a null fragment. Otherwise the sorter is handed to the SoldeDor fixture lambda,
 * which builds the event fixture.
 */
fun SoldeDorFixtureFragment?.toDomainEventFixture(
    orderedParticipantsProvider: SportsParticipantSorter
): DomainEventFixture? {
    if (this == null) return null
    return toDomainEventFixtureItem(orderedParticipantsProvider)
}

/**
 * The coupon's first and second participants are passed to buildEntries in that order, together
 * with the sport id. The resulting list, which may be null, goes to the coupon fixture lambda that
 * builds the event fixture.
 */
fun CouponFixture.toDomainEventFixtureOrdered(providerFactory: SportsParticipantSorter): DomainEventFixture {
    val ordered = providerFactory.buildEntries(
        template = this.sportId,
        rawParticipants = listOf(this.firstParticipant, this.secondParticipant),
    )
    return toDomainEventFixtureOrderedItem(ordered)
}

/**
 * Builds one DomainEventSelection from a selection plus market and fixture context supplied by the
 * caller. A null fixtureId is stored as an empty string on the jalvedor selection, and the
 * description slot receives the type argument. The label falls back from marketName to the
 * selection's own description.
 */
fun Selection4.toDomainMarket(
    marketId: String,
    marketStatus: Status,
    fixtureStatus: FixtureStatus,
    marketType: MarketType?,
    marketName: String? = null,
    fixtureId: String?,
    score: Score4? = null,
    type: String? =null,
): DomainEventSelection {
    // A missing odds value becomes 0, and that same value is stored on the jalvedor selection.
    val oddsValue = this.odds?.odds?.let { d_2.K(it) } ?: 0L
    val odds = DomainOdds(
        odds = oddsValue,
        presentationOdds = this.odds?.presentationOdds?.let {
            // Presentation odds are copied only when present, and the same object is reused for
            // the selection's presentationOdds field below.
            DomainPresentationOdds(american = it.american, decimal = it.decimal, fractional = it.fractional)
        },
    )
    // combinedSelectionStatus is derived from the fixture status, market status, selection status
    // and the odds built above, passed in that order. The market type is matched to
    // DomainMarketType by name and is null when absent or unknown.
    return DomainEventSelection(
        jalvedorSelection = JalvedorSelection(
            fixtureId = fixtureId.orEmpty(),
            selectionId = this.id,
            marketId = marketId,
            odds = oddsValue,
        ),
        participantName = this.participant?.name,
        description = type,
        type = DomainSelectionType.fromValue(this.type.rawValue),
        combinedSelectionStatus = S_2.r(
            fixtureStatus,
            marketStatus,
            this.status,
            odds,
        ),
        marketType = marketType?.let { mt -> DomainMarketType.entries.firstOrNull { it.name.equals(mt.name, ignoreCase = true) } },
        label = marketName ?: this.description,
        presentationOdds = odds.presentationOdds,
        score = score?.let {
            // Score strings are parsed with toIntOrNull, so "2" gives 2, while a blank or
            // non-numeric value such as "A" gives null.
            DomainSelectionScore(
                homeScore = it.homeScore?.toIntOrNull(),
                awayScore = it.awayScore?.toIntOrNull(),
            )
        },
    )
}

/**
 * Delegates to the match-clock lambda. Unlike the nullable-receiver mappers, this one takes a
 * non-null receiver and has no null guard.
 */
fun FixtureMatchClockFragment.toDomainMatchClock(): DomainEventMatchClock? {
    return toDomainMatchClockItem()
}

fun PresentationOddsFragment?.toDomainPresentationOdds(): DomainPresentationOdds? {
    if (this == null) return null
    return toDomainPresentationOddsItem()
}

/**
 * Returns null when the parlay has no id. Otherwise every selection that has a jalvedor selection
 * is converted by the parlay-selection lambda, and selections without one are left out by
 * mapNotNull.
 */
fun DomainSoldeDor.toUserParlay(type: UpdatedUserParlayType?): UserParlay? {
    if (this.id == null) return null
    // A PARLAY parlay keeps the PARLAY type and ignores the argument. For SAME_GAME_PARLAY or a
    // missing type the argument is used, defaulting to SAME_GAME_PARLAY, so a null type with a
    // PARLAY argument gives PARLAY.
    val parlayType = when (this@toUserParlay.type) {
        DomainSoldeDorType.PARLAY -> UpdatedUserParlayType.PARLAY;
        DomainSoldeDorType.SAME_GAME_PARLAY, null -> type ?: UpdatedUserParlayType.SAME_GAME_PARLAY
    }
    // All selections go into a single bet with a single selection group. A selection with no
    // jalvedor selection becomes a null entry instead of being dropped.
    return UserParlay(

        bets = listOf(
            UserParlayBet(
                groups = listOf(
                    UserParlaySelectionGroup(
                        selections = selections.mapNotNull { it.jalvedorSelection?.toUserParlaySelectionItem() }
                            .toList()
                    )
                )
            )
        ), id = this@toUserParlay.id ?: "", type = parlayType
    )
}

// The outlined bodies above call these; each runs the mapping lambda class of this package.
private fun toDomainBettingErrorItem(argument: Argument) = ToDomainErrorArgumentLambda()(argument)
private fun toDomainCouponCashoutItem(fragment: CashoutFragment): CouponCashout = ToDomainCouponCashoutLambda()(fragment)
private fun toDomainCouponFixtureItem(fragment: CouponFixtureFragment): CouponFixture = ToDomainCouponFixtureLambda()(fragment)
private fun toDomainCouponMarketItem(fragment: CouponMarketFragment): CouponMarket = ToDomainCouponMarketLambda()(fragment)
/**
 * The sorter goes into the lambda's constructor, so each call creates a fresh lambda bound to that
 * sorter.
 */
private fun SoldeDorFixtureFragment.toDomainEventFixtureItem(sorter: SportsParticipantSorter): DomainEventFixture =
    ToDomainEventFixtureLambda(sorter)(this)
/**
 * The participant list may be null and is passed to the lambda as given.
 */
private fun CouponFixture.toDomainEventFixtureOrderedItem(participants: ArrayList<DomainEventParticipant>?): DomainEventFixture =
    ToDomainEventFixtureFromCouponLambda(participants)(this)
private fun FixtureMatchClockFragment.toDomainMatchClockItem(): DomainEventMatchClock = ToDomainFixtureMatchClockLambda()(this)
private fun PresentationOddsFragment.toDomainPresentationOddsItem(): DomainPresentationOdds = ToDomainPresentationOddsLambda()(this)
private fun JalvedorSelection.toUserParlaySelectionItem() = ToUserParlaySelectionLambda()(this)
