/*
 * Turns the fragments of one placed coupon into a CouponData for display. mapCoupon first sorts
 * the selections with OrderingComparator and rewrites each selection group's indices to match that
 * order, so later lookups by index read the sorted list. When system bet info is present, all bets
 * collapse into a single round-robin BetData with summed stakes and payouts, one tab per grouping
 * and a formatted row per bet. Otherwise each bet becomes its own BetData, whose type and
 * selection counts come from the kinds of group it references. Fixtures and markets are matched to
 * selections by id and converted with the mapper extensions, and selections whose fixture or
 * market does not convert are left out.
 */
package app.jalvedor.prepacks

import androidx.camera.extensions.internal.sessionprocessor.d_2
import app.coupon.CouponData
import app.currency.CurrencyFormatter
import app.error.resource.CashoutRequestData
import app.layout3.OddsViewState
import app.layout3.SimpleSelection
import app.matchday.graphql.CouponBetFragment
import app.matchday.graphql.CouponFixtureFragment
import app.matchday.graphql.CouponMarketFragment
import app.matchday.graphql.CouponSelection
import app.matchday.graphql.CouponSelectionGroupFragment
import app.matchday.graphql.SystemBetFragment
import app.mapping4.MarketLabelFormatter
import app.evtavio.order.OrderingComparator
import app.wager.JalvedorWagerFormatter
import coupon2.PritebexCouponCardData
import coupon2.BetData
import coupon2.BetSelection
import coupon2.CouponParticipant
import coupon2.CouponSelectionDetails
import coupon2.RoundRobinBet
import coupon2.RoundRobinData
import coupon2.RoundRobinDetails
import coupon2.RoundRobinGroup
import coupon2.RoundRobinPager
import com.pritebex.ballysports.R
import com.pritebex.ballysports.datastore.cyvatra.type.BetStatus as DatastoreBetStatus
import com.pritebex.ballysports.datastore.cyvatra.type.SelectionGroupType
import com.pritebex.ballysports.cyvatra.mappers.extensions.toDomainCouponCashout
import com.pritebex.ballysports.cyvatra.mappers.extensions.toDomainCouponFixture
import com.pritebex.ballysports.cyvatra.mappers.extensions.toDomainCouponMarket
import com.pritebex.ballysports.cyvatra.mappers.extensions.toDomainPresentationOdds
import com.pritebex.ballysports.models.domain.jalvedor.DomainBetType
import com.pritebex.ballysports.models.domain.coupon.DomainSpecialType
import com.pritebex.ballysports.models.enums.coupon.BetStatus
import com.pritebex.ballysports.models.enums.coupon.DomainCashoutStatus
import com.pritebex.ballysports.models.enums.coupon.DomainSelectionStatus

/**
 * Holds the collaborators used while mapping. roundRobinCouponMapper supplies the wager formatter,
 * headers mapper and language configuration for the system bet path. labelFormatter supplies
 * participant ordering, the context and string resources for relabelling Double Chance selections.
 */
public class JalveDorMapper(
    wagerFormatter:  JalvedorWagerFormatter,
    public val roundRobinCouponMapper: RoundRobinCouponMapper,
    public val labelFormatter: MarketLabelFormatter
) {
    /**
     * The same mapping under the argument names the coupon mappers' lambdas pass (requestId is the
     * coupon id, placedDate the bet date, isPBA the boosted flag, grouped whether labels are rewritten).
     */
    public fun mapCoupon(
        requestId: String?,
        couponRef: String?,
        placedDate: String?,
        currency: String?,
        isPBA: Boolean?,
        bets: List<CouponBetFragment>,
        selections: List<CouponSelection>,
        selectionGroups: List<CouponSelectionGroupFragment>,
        fixtures: List<CouponFixtureFragment>,
        markets: List<CouponMarketFragment>,
        systemBetInfo: SystemBetFragment?,
        grouped: Boolean?,
    ): CouponData = mapCoupon(
        requestId, couponRef, placedDate, currency, isPBA, ArrayList(bets), ArrayList(selections),
        ArrayList(selectionGroups), ArrayList(fixtures), ArrayList(markets), systemBetInfo, grouped,
    )

    /**
     * Bets reference selection groups by index into selectionGroups, and groups reference
     * selections by index into selections. Fixtures and markets must hold entries whose ids match
     * each selection's fixtureId and marketId. The result always carries couponId and the boosted
     * flag, and a null flag counts as false.
     */
    public fun mapCoupon(
        couponId: String?,
        couponRef: String?,
        betDate: String?,
        betCurrency: String?,
        isPayoutBoostedBet: Boolean?,
        bets: ArrayList<CouponBetFragment>,
        selections: ArrayList<CouponSelection>,
        selectionGroups: ArrayList<CouponSelectionGroupFragment>,
        fixtures: ArrayList<CouponFixtureFragment>,
        markets: ArrayList<CouponMarketFragment>,
        systemBets: SystemBetFragment?,
        languageEnabled: Boolean?,
    ): CouponData {

        val isBoosted = isPayoutBoostedBet ?: false
        // This is a sorted copy. The unsorted selections list is still needed below because the
        // incoming group indices point into it.
        val sortedSelections = selections.sortedWith(OrderingComparator(fixtures, 2))

        // Maps each selection id to its position after sorting. If two selections shared an id,
        // toMap would keep the later position.
        val oldIndexToNewSelectionIndex = sortedSelections.mapIndexed { index, selection -> selection.selectionId to index }.toMap()

        // Selection groups index into the unsorted selections; remap them to the sorted order.
        val fixedSelectionGroupIndices = selectionGroups.map { couponSelectionGroup ->
            val fixedSelectionIndices = couponSelectionGroup.selectionIndices.map {
                // Example: selections [A, B, C] are sorted to [C, A, B], and a group index 0
                // points at A, whose id maps to 1. An index past the end, or an id missing from
                // the map, keeps the original index.
                val selection = selections.getOrNull(it)
                oldIndexToNewSelectionIndex[selection?.selectionId] ?: it
            }

            // A new fragment is built with only the indices changed. Every other group field
            // passes through as received, and the list keeps the order and size of
            // selectionGroups, which bets index by position.
            CouponSelectionGroupFragment(
                __typename = couponSelectionGroup.__typename,
                selectionGroupType = couponSelectionGroup.selectionGroupType,
                selectionIndices = fixedSelectionIndices,
                selectionGroupStatus = couponSelectionGroup.selectionGroupStatus,
                requestedOdds = couponSelectionGroup.requestedOdds,
                requestedPresentationOdds = couponSelectionGroup.requestedPresentationOdds,
            )
        }

        val betDataList = when {
            // A non-null system bet fragment selects the round-robin path, which yields exactly
            // one BetData for the whole coupon. Otherwise one BetData is built per bet.
            systemBets != null -> {

                // Selections whose fixture or market does not convert to a domain object are
                // dropped, so selectionsModels can be shorter than sortedSelections.
                val selectionsModels = sortedSelections.mapNotNull {selection ->
                    val fixture = fixtures.find { it.id == selection.fixtureId }
                    val market = markets.find { it.id == selection.marketId }
                    val domainFixture = fixture.toDomainCouponFixture()
                    val domainMarket = market.toDomainCouponMarket()

                    val index = sortedSelections.indexOf(selection)

                    // Only a group that holds this selection alone supplies its requested odds and
                    // price presentation. A group with the selection plus others is ignored, and
                    // with no such group both stay null.
                    val selectionGroup = if (index != -1) fixedSelectionGroupIndices.find { it?.selectionIndices?.contains(index) == true &&
                            it.selectionIndices.size == 1 } else null

                    if (domainFixture == null || domainMarket == null) return@mapNotNull null
                    // The status is matched to an enum constant by exact, case-sensitive name
                    // against the raw value. No match gives a null status rather than an error.
                    val status = DomainSelectionStatus.values().firstOrNull { it.name == selection.status.rawValue }
                    val isLive = selection.isLive ?: false

                    BetSelection(
                        selectionId = selection.selectionId,
                        selectionName = selection.label,
                        status = status,
                        isLive = isLive,
                        fixture = domainFixture,
                        market = domainMarket,
                        selection = SimpleSelection(
                            oddsViewState = OddsViewState(
                                odds = selectionGroup?.requestedOdds?.let { d_2.K(it) },
                                presentationOdds = selectionGroup?.requestedPresentationOdds?.presentationOddsFragment.toDomainPresentationOdds()
                            ),
                            fixtureId = domainFixture.id,
                            marketLabel = domainMarket.criterion,
                            selectionLabel = selection.label,
                            selectionId = selection.selectionId
                        ),
                        pricePresentation = selectionGroup?.requestedPresentationOdds?.presentationOddsFragment.toDomainPresentationOdds()
                    )
                }

                // The card shows OPEN while at least one bet is still open. Otherwise the card
                // status is null, not a settled status.
                val bookedCoupon = bets.firstOrNull { it.betStatus == DatastoreBetStatus.OPEN }
                val payoutStatus = if(bookedCoupon != null) BetStatus.OPEN else null

                // While any bet is open, only the potential payouts of open bets count.
                val couponPayout = bets.mapNotNull {
                    // Example: two open bets with potential payouts 10 and 4 and a won bet with
                    // payout 6 give 14 while any bet is open. Once none is open, the payout fields
                    // of all bets are summed instead. Missing values are skipped rather than
                    // counted.
                    if(payoutStatus == BetStatus.OPEN){
                        if(it.betStatus == DatastoreBetStatus.OPEN)
                            it.potentialPayout?.let { value -> d_2.K(value) }
                        else null
                    }
                    else it.payout?.let { value -> d_2.K(value) }
                }.sum()

                // This status-dependent sum becomes the card's formatted returns. The card's
                // payout field below uses the plain sum of payout values instead.
                val couponPayoutFormatted = roundRobinCouponMapper.wagerFormatter.formatDollars(couponPayout)

                // Stakes and payouts are summed over every bet whatever its status, and bets
                // lacking a value contribute nothing.
                val actualStake = bets.mapNotNull { it.actualStake?.let { value -> d_2.K(value) } }.sum()
                val requestedStake = bets.mapNotNull { it.requestedStake?.let { value -> d_2.K(value) } }.sum()
                val fullPotentialPayout = bets.mapNotNull { it.payout?.let { value -> d_2.K(value) } }.sum()

                // betcount counts every sorted selection, including any dropped from
                // selectionsModels. totalPossibleCombos is just the number of bet fragments.
                val betcount: Int = sortedSelections.size
                val totalPossibleCombos: Int = bets.size

                // Bet statuses are matched to BetStatus by case-insensitive name. Null or
                // unmatched statuses are dropped, so they never count as settled.
                val comboStatuses = bets.mapNotNull { fragment ->
                    fragment.betStatus?.let { raw -> BetStatus.values().firstOrNull { it.name.equals(raw.name, ignoreCase = true) } }
                }
                val manipulatedAndFilteredBuiltCoupons = comboStatuses
                    .filter { status ->
                        when (status) {
                            // Only these three settled statuses count toward completedBetcount.
                            BetStatus.WON, BetStatus.LOST, BetStatus.CASHED_OUT -> true
                            else -> false
                        }
                    }
                // Example: statuses [WON, OPEN, CASHED_OUT, LOST] give 3 settled bets.
                val completedBetcount: Int = manipulatedAndFilteredBuiltCoupons.size

                val groupings = systemBets.betGroupings

                // Each grouping becomes a pair of its special type, matched by case-insensitive
                // name, and the count of bet indices it lists; either part may be null. A null
                // groupings list passes null to mapSpecialTypes.
                val builtCoupons = roundRobinCouponMapper.roundRobinHeadersMapper.mapSpecialTypes(groupings?.map { grouping ->
                    val type = grouping?.betType?.let { enumValue -> DomainSpecialType.values().firstOrNull { it.name.equals(enumValue.name, ignoreCase = true) } }
                    val betIndices = grouping?.betIndices?.size

                    type to betIndices
                })

                val groupType = systemBets.specialSystemBetType?.let { raw ->
                    DomainSpecialType.values().firstOrNull { it.name.equals(raw.name, ignoreCase = true) }
                }

                val isSuperHeinz = groupType == DomainSpecialType.SUPER_HEINZ
                // The header text is the enum name for any matched special type except
                // SUPER_HEINZ. For SUPER_HEINZ, applySpecialType is called and the header stays
                // null. A missing or unmatched type also leaves it null.
                val specialName = if (groupType != null) {
                    if (isSuperHeinz) {
                        roundRobinCouponMapper.roundRobinHeadersMapper.languagesConfigurationProvider.applySpecialType(groupType)
                        null
                    } else {
                        groupType.name
                    }
                } else {
                    null
                }

                // On this card, payout is the plain sum of payout values and presentationReturns
                // is the status-dependent sum formatted above. cashOut and betRef are null because
                // cash-outs are carried on each bet row instead. subHeaderText uses each header's
                // text, falling back to its type name.
                listOf(
                    BetData(
                        domainBetType = DomainBetType.ROUND_ROBIN,
                        selections = selectionsModels,
                        couponCardData = PritebexCouponCardData(
                            betStatus = payoutStatus,
                            actualStake = actualStake,
                            requestedStake = requestedStake,
                            betId = couponRef,
                            placedDate = betDate,
                            currency = betCurrency,
                            payout = fullPotentialPayout,
                            cashOut = null,
                            betRef = null,
                            presentationReturns = couponPayoutFormatted,
                            selectionDetails = CouponSelectionDetails(
                                totalSelections = betcount,
                                roundRobinDetails = RoundRobinDetails(
                                    settledBets = completedBetcount,
                                    headerText = specialName,
                                    subHeaderText = builtCoupons?.map { it.text ?: it.type.name },
                                    betCount = totalPossibleCombos
                                ),
                            ),
                            presentationOdds = null
                        ),
                        roundRobinData = RoundRobinData(
                            specialType = groupType,
                            roundRobinGroups = groupings?.map { bet ->
                                val betsForTab: List<CouponBetFragment>? = bet?.betIndices?.filterNotNull()?.mapNotNull { indexAnInt -> bets.getOrNull(indexAnInt) }

                                // Each grouping becomes one tab. Its bet indices are resolved
                                // against bets, skipping null or out-of-range indices, so a tab
                                // can hold fewer rows than betIndices lists. The tab's type is the
                                // grouping's bet type matched by case-insensitive name.
                                val type = bet?.betType?.let { raw ->
                                    DomainSpecialType.values().firstOrNull { enumValue ->
                                        enumValue.name.equals(raw.name, ignoreCase = true)
                                    }
                                }

                                val tier = bet?.betType?.let { raw ->
                                    DomainSpecialType.values().firstOrNull { it.name.equals(raw.name, ignoreCase = true) }
                                }

                                roundRobinCouponMapper.languagesConfigurationProvider.applySpecialType(tier)

                                RoundRobinGroup(
                                    roundRobinType = type,
                                    roundRobinListController = RoundRobinPager(
                                        data = betsForTab?.map {
                                            // Collects the selection indices of every group the
                                            // bet references, already remapped to the sorted
                                            // order; out-of-range group indices contribute
                                            // nothing. Example: groups holding [2, 0] and [2] give
                                            // [0, 2].
                                            val relatedIndices = it.selectionGroupIndices.flatMap { idx ->
                                                fixedSelectionGroupIndices.getOrNull(idx)?.selectionIndices ?: emptyList()
                                            }.distinct().sorted()

                                            // Shown numbers are one-based, so [0, 2] becomes [1,
                                            // 3], rendered below as the strings "1" and "3".
                                            val selectionNumbers = relatedIndices.map { value -> value + 1 }

                                            // The row's payout label formats the bet's payout, and
                                            // its toReturn label formats the potential payout.
                                            // Either input may be null when the fragment lacks the
                                            // value.
                                            val wagerFormatted = roundRobinCouponMapper.wagerFormatter.formatDollars(it.payout?.let { value -> d_2.K(value) })
                                            val payoutFormatted = roundRobinCouponMapper.wagerFormatter.formatDollars(it.potentialPayout?.let { value -> d_2.K(value) })

                                            // Matched by case-insensitive name, and an unmatched
                                            // status stays null, which affects the row ordering
                                            // below.
                                            val betFragmentStatus = it.betStatus?.let { rawValueStatus ->
                                                BetStatus.values().firstOrNull { s ->
                                                    s.name.equals(rawValueStatus.name, ignoreCase = true)
                                                }
                                            }

                                            // A missing cash-out fragment or a zero cash-out value
                                            // yields no request. selectionCount is the number of
                                            // distinct selections behind this bet.
                                            val cashout = it.cashout?.cashoutFragment?.let { couponCashout ->
                                                if(couponCashout.cashoutValue == 0) return@let null

                                                CashoutRequestData(
                                                    couponRef = couponRef,
                                                    betRef = it.betRef,
                                                    betType = it.betType?.name,
                                                    cashoutValue = d_2.K(couponCashout.cashoutValue),
                                                    cashoutStatus = DomainCashoutStatus.values().find { status ->
                                                        status.name.equals(couponCashout.cashoutStatus.name, ignoreCase = true)
                                                    },
                                                    selectionCount = selectionNumbers.size
                                                )
                                            }

                                            // After mapping, rows are sorted descending by a key
                                            // that is 1 for OPEN, PENDING, WON or LOST and 0 for
                                            // anything else. The sort is stable, so those rows
                                            // come first in their original order and the rest
                                            // follow in theirs.
                                            RoundRobinBet(
                                                selectionIndices = selectionNumbers.map { number -> number.toString() },
                                                payout = wagerFormatted,
                                                betRef = it.betRef,
                                                status = betFragmentStatus,
                                                toReturn = payoutFormatted,
                                                cashoutRequestData = cashout
                                            )
                                        }?.sortedWith(compareByDescending { roundRobinBet ->
                                            listOfNotNull(
                                                roundRobinBet.status == BetStatus.OPEN,
                                                roundRobinBet.status == BetStatus.PENDING,
                                                roundRobinBet.status == BetStatus.WON,
                                                roundRobinBet.status == BetStatus.LOST
                                            ).count { value -> value }
                                        })
                                            .orEmpty()
                                    ),
                                )
                            }.orEmpty()
                        )
                    )
                )
            }

            else -> {

                // Each bet yields one BetData. Its selections are gathered by walking its group
                // indices in order, then each group's sorted selection indices, skipping indices
                // that fall outside either list.
                bets.map { bet ->
                    val fixedPrices = bet.actualPresentationOdds
                    // These are the bet-level odds, converted near the end for the card's
                    // presentationOdds.
                    val betCouponPresentationOdds = fixedPrices?.presentationOddsFragment

                    val sels: MutableList<BetSelection> = mutableListOf()

                    bet.selectionGroupIndices.forEach { selectionGroupIndex ->
                        val selectionGroup = fixedSelectionGroupIndices.getOrNull(selectionGroupIndex)

                        selectionGroup?.selectionIndices?.forEach { selectionIndex ->
                            val selection = sortedSelections.getOrNull(selectionIndex) ?: return@forEach

                            val fixture = fixtures.find { it.id == selection.fixtureId }
                            val market = markets.find { it.id == selection.marketId }
                            val domainFixture = fixture.toDomainCouponFixture()
                            val domainMarket = market.toDomainCouponMarket()

                            // Labels are rewritten only when languageEnabled is true; null or
                            // false keeps the raw label.
                            val finalName = if (languageEnabled == true) {
                                val name = selection.label
                                val marketLabel = domainMarket?.type
                                val participant1 = domainFixture?.firstParticipant
                                val participant2 = domainFixture?.secondParticipant
                                val couponSportId = domainFixture?.sportId

                                // Double Chance labels (12, 1X, X2) are spelled out with participant names.
                                if (marketLabel == "Double Chance") {
                                    val list = listOf(
                                        CouponParticipant(
                                            name = participant1?.name,
                                            homeParticipant = null
                                        ),
                                        CouponParticipant(
                                            name = participant2?.name,
                                            homeParticipant = null
                                        ),
                                    )
                                    // buildEntries receives the sport id and the fixture's two
                                    // participant names. The first returned entry's display name
                                    // is used as home and the last as away; both are null if the
                                    // result is null or empty.
                                    val s = labelFormatter.orderedParticipantsProvider.buildEntries(couponSportId, list)
                                    val homeName = s?.firstOrNull()?.config?.displayName
                                    val awayName = s?.lastOrNull()?.config?.displayName
                                    val andString = labelFormatter.context.getString(R.string.and)
                                    val draw = labelFormatter.context.getString(R.string.draw)

                                    // Example: with home A and away B, "12" gives "A and B", "1X"
                                    // gives "A and draw" and "X2" gives "B and draw", the two
                                    // words coming from string resources. Any other label is kept.
                                    when (name) {
                                        "12" -> "$homeName $andString $awayName"
                                        "1X" -> "$homeName $andString $draw"
                                        "X2" -> "$awayName $andString $draw"
                                        else -> name
                                    }
                                } else name
                            } else {
                                selection.label
                            }

                            // A selection whose fixture or market fails to convert is left out of
                            // the bet, even though its name was computed.
                            if (domainFixture != null && domainMarket != null) {
                                // Uses the same exact-name status matching as the round-robin
                                // path.
                                val status = DomainSelectionStatus.values().find { it.name == selection.status.rawValue }
                                val isLive = selection.isLive ?: false

                                sels.add(
                                    BetSelection(
                                        selectionId = selection.selectionId,
                                        selectionName = finalName,
                                        status = status,
                                        isLive = isLive,
                                        fixture = domainFixture,
                                        market = domainMarket,
                                        selection = null,
                                        // As the round robin's legs: the odds of a group that holds this selection alone
                                        pricePresentation = selectionGroup.takeIf { it.selectionIndices.size == 1 }
                                            ?.requestedPresentationOdds?.presentationOddsFragment.toDomainPresentationOdds()
                                    )
                                )
                            }
                        }
                    }

                    // A cashed-out bet shows its actual payout. Every other status, including a
                    // missing one, shows the potential payout.
                    val payout = if(bet.betStatus?.rawValue == COUPON_STATUS_CASHED_OUT)
                        bet.payout?.let { d_2.K(it) }
                    else bet.potentialPayout?.let { d_2.K(it) }
                    // Formatted with CurrencyFormatter.formatCents here, whereas the round-robin
                    // path uses the wager formatter's formatDollars.
                    val payoutFormatted = CurrencyFormatter.formatCents(payout)

                    // The bet type comes from the kinds of group the bet references. SGP with
                    // SIMPLE gives SGP_PLUS and SGP alone gives SGP, while SIMPLE alone uses the
                    // bet's own type matched by case-insensitive name. No recognised kind gives
                    // null, which also makes selectionDetails null.
                    val couponType = bet.selectionGroupIndices
                        .mapNotNull { fixedSelectionGroupIndices.getOrNull(it)?.selectionGroupType }
                        .let { groups ->
                            when {
                                groups.contains(SelectionGroupType.SGP)
                                        && groups.contains(SelectionGroupType.SIMPLE) ->
                                    DomainBetType.SGP_PLUS

                                groups.contains(SelectionGroupType.SGP) ->
                                    DomainBetType.SGP

                                groups.contains(SelectionGroupType.SIMPLE) ->
                                    bet.betType?.let { raw -> DomainBetType.values().firstOrNull { it.name.equals(raw.name, ignoreCase = true) } }

                                else -> null
                            }
                        }

                    // Uses BetStatus.findBetStatus on the raw value, unlike the name matching on
                    // the round-robin path.
                    val betStatus = bet.betStatus?.let { BetStatus.findBetStatus(it.rawValue) }

                    // Missing stakes become zero, while a missing payout stays null.
                    val pritebexBetAmount = bet.actualStake?.let { d_2.K(it) } ?: 0L
                    val stakeAmount = bet.requestedStake?.let { d_2.K(it) } ?: 0L
                    val fullPayout = bet.payout?.let { d_2.K(it) }

                    val domainCashout = bet.cashout?.cashoutFragment?.toDomainCouponCashout()

                    val selectionDetails = when (couponType) {
                        // Single and perm bets report only how many selections survived mapping.
                        DomainBetType.SINGLE, DomainBetType.PERM -> {
                            CouponSelectionDetails(
                                totalSelections = sels.size
                            )
                        }

                        // sgpCount is the number of distinct fixture names among the bet's
                        // selections.
                        DomainBetType.SGP -> {
                            val grouped = sels.groupBy { it.fixture.name }
                            CouponSelectionDetails(
                                totalSelections = sels.size,
                                sgpCount = grouped.keys.size
                            )
                        }

                        // Example: selections on fixtures X, X, Y and Z give totalSelections 4,
                        // sgpCount 1 for X and sgpPlusSelectionCount 2 for Y and Z. Fixtures are
                        // grouped by name, so two fixtures sharing a name count as one.
                        DomainBetType.SGP_PLUS -> {
                            val allSelections = sels
                            val grouped = allSelections.groupBy { it.fixture.name }
                            val groups = grouped.filter { it.value.size > 1 }
                            val singulars = grouped.filter { it.value.size == 1 }
                            val groupFixtureCount = groups.size
                            CouponSelectionDetails(
                                totalSelections = allSelections.size,
                                sgpPlusSelectionCount = singulars.size,
                                sgpCount = groupFixtureCount
                            )
                        }

                        else -> null
                    }

                    // Null when the bet has no actual presentation odds.
                    val betConfigPricePresentation = betCouponPresentationOdds?.toDomainPresentationOdds()
                    BetData(
                        domainBetType = couponType,
                        selections = sels,
                        couponCardData = PritebexCouponCardData(
                            betStatus = betStatus,
                            actualStake = pritebexBetAmount,
                            requestedStake = stakeAmount,
                            betId = couponRef,
                            placedDate = betDate,
                            currency = betCurrency,
                            payout = fullPayout,
                            cashOut = domainCashout,
                            betRef = bet.betRef,
                            presentationReturns = payoutFormatted,
                            selectionDetails = selectionDetails,
                            presentationOdds = betConfigPricePresentation,
                        ),
                        roundRobinData = null
                    )
                }
            }
        }

        // Both paths end here, and the last CouponData argument is always null from this mapper.
        return CouponData(couponId, betDataList, isBoosted, null)
    }

    private companion object {
        /**
         * Compared with the bet's raw status to decide whether the actual or the potential payout
         * is shown.
         */
        private const val COUPON_STATUS_CASHED_OUT: String = "CASHED_OUT"
    }
}
