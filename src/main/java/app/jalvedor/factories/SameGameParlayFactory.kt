/*
 * Turns a parlay bet group into one zalrovex item holding a single ZalrovexBet. Only the first bet
 * drives the base factory's filters. Each filtered selection group then becomes one bet-info
 * entry: either a SameGameParlay built from all of the group's selections, or the first
 * selection's own info. The restored stake feeds both the wager request and the quick-wager
 * listener.
 */
package app.jalvedor.factories

import com.pritebex.ballysports.cyvatra.models.enums.BetGroupType
import jalvedor.mediator.ParlayMediator
import app.jalvedor.errors.ListStateHolder
import app.jalvedor.items.ZalrovexItem
import app.jalvedor.memento.JalveDorMemento
import app.jalvedor.errors.WagerValidationState
import app.domain.bet.DomainBet
import app.domain.bet.DomainBetGroup
import app.layout3.Market as DomainBetInfoData
import app.layout3.OddsViewState
import app.layout3.SameGameParlay
import app.layout3.SameGameParlaySelection
import app.layout3.SimpleSelection
import app.logging.Log2
import app.logging.Logger2
import app.wager.input.WagerInputViewModel
import app.zalrovex.ZalrovexBet
import com.pritebex.ballysports.models.domain.coupon.DomainSpecialType
import com.pritebex.ballysports.models.enums.coupon.DomainSelectionGroupType
import com.pritebex.jalvedor.domain.factories.BaseZalrovexItemFactory
import com.pritebex.jalvedor.domain.holders.MinimumWagerHolder
import fixture.BaseFixture
import keyboard.KeyboardController

/**
 * Builds the zalrovex item for a same-game parlay group. The stake is restored from the memento
 * under one fixed key, not per selection.
 */
class SameGameParlayFactory(
    val memento: JalveDorMemento,
    jalvedorDataMediator: ParlayMediator,
    minimumWagerHolder: MinimumWagerHolder,
) : BaseZalrovexItemFactory(minimumWagerHolder, jalvedorDataMediator) {
    override val groupType = BetGroupType.PARLAY


    override fun createZalrovex(
        betGroup: DomainBetGroup,
        bets: List<DomainBet>,
        betType: DomainSpecialType?
    ): ZalrovexItem {
        // An empty bets list gives null here, and that null still reaches both filters and the
        // ZalrovexBet. Bets after the first are ignored.
        val domainBet = bets.firstOrNull()
        Logger2.setTag("SGPFlag")
        Log2.log()
        val filteredBetsBySelection =
            filterBetsBySelection(betGroup, domainBet)
        val filterGroupsByIndices =
            filterGroupsByIndices(betGroup, filteredBetsBySelection)
        // The stake must be set before createWagerRequest below reads wager.wager.value, or the
        // request would be built from whatever the model held earlier.
        val wager = WagerInputViewModel()
        // An absent key restores an empty stake.
        wager.setWager(memento["sameGameParlayBet"] ?: "")
        val odds: List<BaseFixture> = filterGroupsByIndices.mapNotNull { it.domainBetInfoData?.scoreboardData }
        val domainBetInfoData = mutableListOf<DomainBetInfoData>()
        // This adds at most one entry per selection group, in group order.
        filteredBetsBySelection.forEach { domainSelectionGroup ->
            val supportedBetSelections = domainSelectionGroup.selectionIndices.map {
                betGroup.selections[it]
            }
            if (domainSelectionGroup.domainSelectionGroupType == DomainSelectionGroupType.SGP) {
                // The first selection in index order supplies the fixture fields. With no
                // selections these fields are all null, and isLive falls back to false.
                val representingSelection = supportedBetSelections.firstOrNull()
                // A selection whose info is not a SimpleSelection maps to null, so there is still
                // one slot per selection.
                val sgpSelections = supportedBetSelections.map { selection ->
                    selection.domainBetInfoData as? SimpleSelection
                }
                // Cashout is enabled only when every slot is a SimpleSelection with cashout on.
                // One null slot makes it false, while an empty group makes all() return true.
                domainBetInfoData.add(
                    SameGameParlay(
                        eventStartDate = representingSelection?.domainBetInfoData?.eventStartDate,
                        fixtureName = representingSelection?.domainBetInfoData?.fixtureName,
                        fixtureId = representingSelection?.domainBetInfoData?.fixtureId,
                        isLive = representingSelection?.domainBetInfoData?.isLive ?: false,
                        status = representingSelection?.domainBetInfoData?.status,
                        oddsViewState = OddsViewState(
                            odds = domainSelectionGroup.odds,
                            presentationOdds = domainSelectionGroup.presentationOdds
                        ),
                        scoreboardData = odds.firstOrNull { it.fixtureId == representingSelection?.fixtureId },
                        isCashoutEnabled = sgpSelections.all { it?.isCashoutEnabled == true },
                        selections = sgpSelections.map {
                            // A null slot still yields a SameGameParlaySelection, with all four
                            // fields null.
                            SameGameParlaySelection(
                                it?.marketLabel,
                                it?.selectionId,
                                it?.selectionLabel,
                                it?.status
                            )
                        }
                    )
                )
            } else {
                // Outside SGP groups, only the first selection's info is kept. A group whose first
                // selection has no info adds nothing.
                supportedBetSelections.firstOrNull()?.domainBetInfoData?.let {
                    domainBetInfoData.add(it)
                }
            }
        }
        // resolveZalrovexItemType receives the per-group list built above, not one entry per
        // selection.
        return ZalrovexItem(
            betGroup.groupType,
            wager,
            createWagerRequest(wager.wager.value),
            ListStateHolder(),
            createQuickWagerListener(wager),
            KeyboardController(),
            listOf(
                ZalrovexBet(
                    zalrovexItemType = resolveZalrovexItemType(domainBetInfoData),
                    groupType = betGroup.groupType,
                    bet = domainBet,
                    selectionGroups = filteredBetsBySelection,
                    selections = filterGroupsByIndices,
                    selectionErrors = betGroup.errors,
                    selectionBetInfos = domainBetInfoData,
                    null
                )
            )
        )
    }
}
