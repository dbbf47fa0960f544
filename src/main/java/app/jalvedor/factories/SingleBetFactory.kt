/*
 * Builds the ZalrovexItem for a single-bet group by narrowing the group's selections to those
 * matched by the first bet and wrapping them in one ZalrovexBet. createZalrovex filters the
 * selection groups for that bet and keeps the matching selections. It then restores the wager
 * saved under the first remaining selection's id and switches on the shared keyboard. Finally it
 * builds the wager request and quick-wager listener through the base factory. Each call makes a
 * new WagerInputViewModel and error holder.
 */
package app.jalvedor.factories

import com.pritebex.ballysports.cyvatra.models.enums.BetGroupType
import app.jalvedor.errors.ListStateHolder
import jalvedor.mediator.SingleSelectionMediator
import app.jalvedor.memento.JalveDorMemento
import app.domain.bet.DomainBet
import app.domain.bet.DomainBetGroup
import keyboard.KeyboardController
import app.wager.input.WagerInputViewModel
import app.zalrovex.ZalrovexBet
import app.zalrovex.ZalrovexItem
import com.pritebex.ballysports.models.domain.coupon.DomainSpecialType
import com.pritebex.jalvedor.domain.factories.BaseZalrovexItemFactory
import com.pritebex.jalvedor.domain.holders.MinimumWagerHolder

/**
 * Builds the ZalrovexItem for a single bet, keeping only selections in the groups the first bet
 * covers.
 */
internal class SingleBetFactory constructor(
    private val memento: JalveDorMemento,
    private val keyboardController: KeyboardController,
    jalvedorDataMediator: SingleSelectionMediator,
    minimumWagerHolder: MinimumWagerHolder,
) : BaseZalrovexItemFactory(minimumWagerHolder,jalvedorDataMediator) {
    override val groupType = BetGroupType.SINGLE

    override fun createZalrovex(
        betGroup: DomainBetGroup,
        bets: List<DomainBet>,
        specialType: DomainSpecialType?
    ): ZalrovexItem {
        val bet = bets.firstOrNull()
        val filteredBetsBySelectionGroupIDs = filterBetsBySelection(betGroup, bet)
        // Selections are narrowed to the filtered groups, so the ZalrovexBet, betInfos and item
        // type see only this bet's selections.
        val selections = filterGroupsByIndices(betGroup, filteredBetsBySelectionGroupIDs)

        val wagerInputViewModel = WagerInputViewModel()
        // Wagers are remembered per selection id; with no selections or a null id the wager is
        // never set, unlike the empty-string fallback used when the memento holds nothing.
        selections.firstOrNull()?.selectionId?.let{
            wagerInputViewModel.setWager(memento.restore(it) ?: "")
        }

        val fixtures = selections.mapNotNull { it.domainBetInfoData?.scoreboardData }
        val betInfos = selections.mapNotNull { it.domainBetInfoData }

        // Every build sets the shared controller's enabledState to true, whatever it held before.
        keyboardController.enabledState.set(true)

        // The request is read after the restore above, so it starts from the saved wager.
        val wagerRequest = createWagerRequest(wagerInputViewModel.wager.value)
        val errorsContainer = ListStateHolder()
        val onWagerChanged = createQuickWagerListener(wagerInputViewModel)
        // The item type is resolved from the filtered betInfos only, not from every selection in
        // the group.
        val wagerType = resolveZalrovexItemType(betInfos)

        val wagerables = listOf(
            ZalrovexBet(
                zalrovexItemType = wagerType,
                groupType = betGroup.groupType,
                bet = bet,
                selectionGroups = filteredBetsBySelectionGroupIDs,
                selections = selections,
                selectionErrors = betGroup.errors,
                selectionBetInfos = betInfos,
                specialType = null
            )
        )

        return ZalrovexItem(
            groupType = betGroup.groupType,
            wagerInputViewModel = wagerInputViewModel,
            wagerRequest = wagerRequest,
            errorsContainer = errorsContainer,
            onWagerChanged = onWagerChanged,
            keyboardController = keyboardController,
            wagerables = wagerables
        )
    }

}
