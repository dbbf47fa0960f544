/*
 * Builds system bets from a bet group's specials: each special selects bets by index, and each
 * selected bet becomes a SPECIAL ZalrovexBet in that special's item. createWagerables returns one
 * fallback item when there are no specials, or otherwise one sorted item per special.
 * createZalrovex restores the wager stored under the special type's text and builds the request
 * and listener through the base factory. Unlike the single and parlay factories, this one gives
 * each item a new KeyboardController and always tags the item SYSTEM.
 */
package app.jalvedor.factories

import app.jalvedor.errors.ListStateHolder
import jalvedor.mediator.RoundRobinMediator
import app.jalvedor.memento.JalveDorMemento
import app.domain.bet.DomainBet
import app.domain.bet.DomainBetGroup
import keyboard.KeyboardController
import app.registration.items.KeyedComparator
import app.wager.input.WagerInputViewModel
import app.zalrovex.ZalrovexBet
import app.zalrovex.ZalrovexItem
import com.pritebex.ballysports.cyvatra.models.enums.BetGroupType
import com.pritebex.ballysports.models.domain.coupon.DomainSpecialType
import com.pritebex.ballysports.models.domain.selection.ZalrovexItemType
import com.pritebex.jalvedor.domain.factories.BaseZalrovexItemFactory
import com.pritebex.jalvedor.domain.holders.MinimumWagerHolder

/**
 * Builds system bets: one ZalrovexItem per special, holding one ZalrovexBet per selected bet.
 */
internal class SystemBetFactory	constructor(
    private val memento: JalveDorMemento,
    jalvedorDataMediator: RoundRobinMediator,
    minimumWagerHolder: MinimumWagerHolder,
) : BaseZalrovexItemFactory(minimumWagerHolder,jalvedorDataMediator){
    override val groupType = BetGroupType.SYSTEM

    override fun createZalrovex(
        betGroup: DomainBetGroup,
        bets: List<DomainBet>,
        specialType: DomainSpecialType?
    ): ZalrovexItem {
        // Each bet becomes a SPECIAL-typed ZalrovexBet that shares the group's full selection
        // list.
        val items = bets.map { bet ->
            val filteredBetsBySelectionGroupIDs = filterBetsBySelection(betGroup, bet)
            val type = ZalrovexItemType.SPECIAL
            val selections = betGroup.selections
            val betInfos = betGroup.selections.mapNotNull { it.domainBetInfoData }

            ZalrovexBet(
                zalrovexItemType = type,
                groupType = betGroup.groupType,
                bet = bet,
                selectionGroups = filteredBetsBySelectionGroupIDs,
                selections = selections,
                selectionErrors = betGroup.errors,
                selectionBetInfos = betInfos,
                specialType = specialType
            )
        }
        val fixtures = items.flatMap { item ->
            item.selections.mapNotNull { it.domainBetInfoData?.scoreboardData }
        }

        val wagerInputViewModel = WagerInputViewModel()

        // Wagers are saved per special type and keyed by its toString(); with a null special type
        // the wager stays unset.
        specialType?.let { type ->
            wagerInputViewModel.setWager(memento.restore(type.toString()) ?: "")
        }

        // The item is tagged SYSTEM directly, while each ZalrovexBet inside keeps
        // betGroup.groupType.
        val groupType = BetGroupType.SYSTEM
        // Each item gets a new KeyboardController rather than a shared one; an empty bets list
        // gives an item with no wagerables.
        return ZalrovexItem(
            groupType = groupType,
            wagerInputViewModel = wagerInputViewModel,
            wagerRequest = createWagerRequest(wagerInputViewModel.wager.value),
            errorsContainer = ListStateHolder(),
            onWagerChanged = createQuickWagerListener(wagerInputViewModel),
            keyboardController = KeyboardController(),
            wagerables = items
        )
    }

    override fun createWagerables(betGroup: DomainBetGroup): List<ZalrovexItem> {
        val specials = betGroup.specials
        val bets = betGroup.bets

        // Null indices are skipped and the rest index straight into bets, so betIndices [0, null,
        // 2] selects bets[0] and bets[2], while an index past the end throws
        // IndexOutOfBoundsException.
        return when {
            // Without specials only the first bet is used with a null special type; an empty bets
            // list still yields one item with no wagerables.
            specials.isEmpty() -> {
                val bet = bets.firstOrNull()
                listOf(createZalrovex(betGroup, listOfNotNull(bet), null))
            }

            else -> specials.map { special ->
                val selected = special.betIndices.filterNotNull().map { bets[it] }
                // Only the per-special items are sorted with KeyedComparator(2); the fallback list
                // is returned as built.
                createZalrovex(betGroup, selected, special.type)
            }.sortedWith(KeyedComparator(2))
        }
    }

}
