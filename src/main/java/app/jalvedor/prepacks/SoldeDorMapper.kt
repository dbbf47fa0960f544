/*
 * Turns recommended pre-pack responses and their fixtures into DomainSoldeDor models, and later
 * merges refreshed statuses and odds into those models. mapPrePacks reads only the first bet and
 * first group of each pack. It looks up each group selection in the fixtures to build labels and
 * statuses, and prices a fixed stake through the injected calculator and formatter.
 * applyMarketStatuses takes the list that mapPrePacks produced plus an update feed, and returns
 * copies matched by id. The private companion extensions convert response fragments into the
 * domain types that the label formatter takes.
 */
package app.jalvedor.prepacks

import app.matchday.graphql.MarketDataImpl
import app.matchday.graphql.marketFragment
import app.matchday.graphql.Participant2
import app.matchday.graphql.SoldeDorFixtureFragment
import app.matchday.graphql.RecommendedSoldeDorFragment
import app.matchday.graphql.Selection4
import app.matchday.graphql.UpdatedUserParlayFragment
import app.mapping4.MarketLabelFormatter
import app.wager.JalvedorWagerFormatter
import app.domain.model.DomainParticipant
import app.domain.model.DomainSelection
import app.domain.model.DomainSelectionParticipant
import app.domain.model2.DomainPresentationOdds
import app.market2.DomainMarket
import app.market2.DomainMarketSpecifier
import soldedor.DomainSoldeDor
import soldedor.DomainSoldeDorSelection
import com.pritebex.ballysports.datastore.cyvatra.type.RecommendedSoldeDorType
import com.pritebex.ballysports.models.domain.jalvedor.JalvedorSelection
import com.pritebex.ballysports.models.domain.prepacks.DomainSoldeDorProvider
import com.pritebex.ballysports.models.enums.mapping.fixture.DomainSelectionType
import com.pritebex.ballysports.models.enums.mapping.view.DomainSoldeDorType
import com.pritebex.ballysports.models.enums.market.DomainMarketStatus
import com.pritebex.ballysports.models.enums.market.DomainMarketType
import com.pritebex.ballysports.cyvatra.mappers.extensions.toWholeNumberString
import androidx.camera.extensions.internal.sessionprocessor.d_2

/**
 * The three injected collaborators are used only by mapPrePacks. The status merge needs none of
 * them, so it sits in the companion and the member version just forwards to it.
 */
class SoldeDorMapper(
    private val toReturnCalculator: unnamed.ToReturnCalculatorImpl,
    private val jalvedorWagerFormatter: JalvedorWagerFormatter,
    private val labelFormatter: MarketLabelFormatter
) {

    /**
     * Returns a mutable ArrayList, and null prePacks yields an empty one. Output keeps input
     * order, minus any skipped packs.
     */
    fun mapPrePacks(
        prePacks: List<RecommendedSoldeDorFragment?>?,
        fixtures: List<SoldeDorFixtureFragment?>?
    ): ArrayList<DomainSoldeDor> {
        // A null pack, or one whose bets are null or empty, is dropped rather than mapped. For
        // example, [null, pack with no bets, valid pack] gives a one-element list.
        return prePacks?.mapNotNullTo(ArrayList<DomainSoldeDor>()) { recommendedSoldeDor ->
            val firstBet = recommendedSoldeDor?.bets?.firstOrNull() ?: return@mapNotNullTo null

            // Every later group and bet is ignored. A missing first group leaves the pack with no
            // selections, but the pack is still emitted.
            val firstGroupId = firstBet.groups.firstOrNull()
            val provider = DomainSoldeDorProvider.VAIX
            // Missing odds become a default-constructed DomainPresentationOdds, so the field is
            // never null.
            val presentationOdds = firstBet.presentationOdds
                ?.let { odds ->
                    DomainPresentationOdds(
                        decimal = odds.decimal,
                        fractional = odds.fractional,
                        american = odds.american
                    )
                }
                ?: DomainPresentationOdds()

            val groupSelections = firstGroupId?.selections?.filterNotNull()
            // Missing fixtures or missing group selections each give an empty list. Null group
            // entries are filtered out first, so every remaining selection maps to exactly one
            // DomainSoldeDorSelection.
            val selections = when {
                fixtures == null -> emptyList()
                groupSelections == null -> emptyList()
                else -> groupSelections.map { selection ->
                    val fixture = fixtures.firstOrNull { it?.id == selection.fixtureId }
                    // The market is searched in the markets of every fixture, not only the fixture
                    // matched above, and the first market with that id wins. The fixture can
                    // therefore be null while the market is found; the name is then built without
                    // participants or sportId.
                    val matchingMarket = fixtures
                        .mapNotNull { it?.markets }
                        .flatten()
                        .firstOrNull { it?.marketFragment?.id == selection.marketId }

                    // The selection is looked up only inside the matched market. If no market
                    // matched, this is null, so selectionLabel is empty and both statuses fall
                    // back to UNAVAILABLE.
                    val matchingSelection = matchingMarket
                        ?.marketFragment
                        ?.selections
                        ?.firstOrNull { it?.id == selection.selectionId }
                    val statusNode = matchingSelection?.status
                    // marketLabel is still built when no market matched, because toMarketModel
                    // turns a null market into one with all-null fields. A selection without odds
                    // gets 0L.
                    DomainSoldeDorSelection(
                        jalvedorSelection = JalvedorSelection(
                            fixtureId = selection.fixtureId,
                            selectionId = selection.selectionId,
                            marketId = selection.marketId,
                            odds = selection.odds?.let { d_2.K(it) } ?: 0L
                        ),
                        marketLabel = MarketLabelFormatter.buildMarketLabel(
                            labelFormatter,
                            market = matchingMarket.toMarketModel(),
                            isOutright = true
                        ).orEmpty(),
                        selectionLabel = if (matchingSelection == null) "" else MarketLabelFormatter.buildSelectionName(
                            labelFormatter,
                            selection = matchingSelection.toDomainSelection(),
                            market = matchingMarket.toMarketModel(),
                            participants = fixture?.participants?.toDomainParticipants(),
                            participantOrder = fixture?.sportId
                        ).orEmpty(),
                        selectionStatus = DomainMarketStatus.findMarketStatus(statusNode?.rawValue)
                            ?: DomainMarketStatus.UNAVAILABLE,
                        marketStatus = DomainMarketStatus.findMarketStatus(matchingMarket?.marketFragment?.status?.rawValue)
                            ?: DomainMarketStatus.UNAVAILABLE,
                        participantLogo = null,
                    )
                }
            }
            // Both SGP and SAME_GAME_PARLAY collapse into one domain type. Any other value leaves
            // the type null instead of dropping the pack.
            val soldeDorType = when (recommendedSoldeDor.type) {
                RecommendedSoldeDorType.SGP, RecommendedSoldeDorType.SAME_GAME_PARLAY -> DomainSoldeDorType.SAME_GAME_PARLAY
                RecommendedSoldeDorType.PARLAY -> DomainSoldeDorType.PARLAY
                else -> null
            }

            // toReturn prices STANDARD_PRE_PACK_STAKE against the first bet's odds, after d_2.K
            // and fromThousandthsOrNull. Every freshly mapped pack starts as OPEN, and only
            // applyMarketStatuses changes that.
            DomainSoldeDor(
                id = recommendedSoldeDor.id,
                provider = provider,
                type = soldeDorType,
                selections = selections,
                presentationOdds = presentationOdds,
                toReturn = toReturnCalculator.multiplyCurrency(
                    jalvedorWagerFormatter.parseDecimal(STANDARD_PRE_PACK_STAKE),
                    jalvedorWagerFormatter.fromThousandthsOrNull(firstBet.odds?.let { d_2.K(it) })
                ).toWholeNumberString(),
                soldeDorStatus = DomainMarketStatus.OPEN
            )
        } ?: ArrayList()
    }

    /** The companion's merge, called on the injected mapper (as the repository and the marquee managers do). */
    fun applyMarketStatuses(cachedPrePacks: List<DomainSoldeDor>, updatedPrePacks: List<UpdatedUserParlayFragment?>?) = Companion.applyMarketStatuses(cachedPrePacks, updatedPrePacks)

    companion object {
        // Parsed with parseDecimal once for each mapped pack, so every pack shows its return for
        // the same stake.
        private const val STANDARD_PRE_PACK_STAKE = "100"

        fun applyMarketStatuses(
            cachedPrePacks: List<DomainSoldeDor>,
            updatedPrePacks: List<UpdatedUserParlayFragment?>?
        ): List<DomainSoldeDor> {
            // A null or empty feed returns the cached list instance itself, not a copy.
            if (updatedPrePacks.isNullOrEmpty()) return cachedPrePacks

            // Cached order and size are kept. A pack is matched by id, and the first update wins
            // if ids repeat. Updates with no cached counterpart are ignored, and an unmatched
            // cached pack comes back as an unchanged copy.
            return cachedPrePacks.map { cached ->
                val updated = updatedPrePacks.firstOrNull { it?.id == cached.id }
                val updatedPresentationOdds = updated?.bets
                    ?.firstOrNull()
                    ?.presentationOdds
                    ?.let { odds ->
                        DomainPresentationOdds(
                            decimal = odds.decimal,
                            fractional = odds.fractional,
                            american = odds.american
                        )
                    }
                // Like mapPrePacks, only the first bet's first group is read. Its entries are
                // matched to cached selections by selectionId.
                val updatedStatuses = updated
                    ?.bets
                    ?.firstOrNull()
                    ?.groups
                    ?.firstOrNull()
                    ?.selections

                // Status names match DomainMarketStatus ignoring case, so "open" matches OPEN. An
                // unknown or missing name keeps the cached value. Only selectionStatus is
                // refreshed; each selection's marketStatus stays as first mapped.
                cached.copy(
                    soldeDorStatus = updated?.status
                        ?.let { status ->
                            DomainMarketStatus.values().firstOrNull { it.name.equals(status.name, ignoreCase = true) }
                        }
                        ?: cached.soldeDorStatus,
                    presentationOdds = updatedPresentationOdds ?: cached.presentationOdds,
                    selections = cached.selections.map { selection ->
                        val updatedStatus = updatedStatuses
                            ?.firstOrNull { it?.selectionId == selection.jalvedorSelection.selectionId }
                            ?.status

                        selection.copy(
                            selectionStatus = updatedStatus
                                ?.let { status ->
                                    DomainMarketStatus.values()
                                        .firstOrNull { it.name.equals(status.name, ignoreCase = true) }
                                }
                                ?: selection.selectionStatus
                        )
                    }
                )
            }
        }

        // Null entries are dropped and the remaining fields are copied unchanged, for use as the
        // participants of buildSelectionName.
        private fun List<Participant2?>.toDomainParticipants(): List<DomainParticipant> =
            mapNotNull { participant ->
                participant?.let {
                    DomainParticipant(
                        id = it.id,
                        name = it.name,
                        fixtureId = it.fixtureId,
                        participantType = it.participantType,
                        homeParticipant = it.homeParticipant
                    )
                }
            }

        // Uses let rather than ?.let, so a null receiver still yields a DomainMarket with
        // description, type and line all null. A type name with no case-insensitive
        // DomainMarketType match also gives a null type.
        private fun MarketDataImpl?.toMarketModel(): DomainMarket = this?.marketFragment.let {
            DomainMarket(
                description = it?.description,
                type = it?.type?.let { type ->
                    DomainMarketType.values().firstOrNull { domainType ->
                        domainType.name.equals(type.name, ignoreCase = true)
                    }
                },
                specifier = DomainMarketSpecifier(line = it?.specifier?.line),
            )
        }

        // An unknown selection type becomes null rather than failing. The participant is reduced
        // to its id and name.
        private fun Selection4.toDomainSelection(): DomainSelection = DomainSelection(
            description = description,
            type = DomainSelectionType.values().firstOrNull { it.name.equals(type.name, ignoreCase = true) },
            participant = participant?.let { participant ->
                DomainSelectionParticipant(
                    participant.id,
                    participant.name,
                )
            },
            formattedDescription = formattedDescription,
        )
    }
}
