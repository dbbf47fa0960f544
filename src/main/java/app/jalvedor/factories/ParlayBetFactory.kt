/*
 * Turns a bet group into one parlay ZalrovexItem whose single ZalrovexBet spans every selection in
 * the group. createWagerables picks the bet with the most selection group indices and hands it to
 * createZalrovex. createZalrovex restores the saved wager from the memento, builds the wager
 * request and quick-wager listener through the base factory, and wraps them with the injected
 * keyboard controller. Each item gets its own WagerInputViewModel and error holder, while every
 * item from one factory shares the same keyboard controller.
 */
package app.jalvedor.factories

import com.pritebex.ballysports.cyvatra.models.enums.BetGroupType
import app.jalvedor.errors.ListStateHolder
import jalvedor.mediator.ParlayMediator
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
 * Builds one parlay ZalrovexItem per bet group, wrapping a single ZalrovexBet over all of the
 * group's selections.
 */
internal class ParlayBetFactory constructor(
    private val memento: JalveDorMemento,
    private val keyboardController: KeyboardController,
    jalvedorDataMediator: ParlayMediator,
    minimumWagerHolder: MinimumWagerHolder,
) : BaseZalrovexItemFactory(minimumWagerHolder,jalvedorDataMediator){
    override val groupType = BetGroupType.PARLAY

    override fun createZalrovex(
        betGroup: DomainBetGroup,
        bets: List<DomainBet>,
        specialType: DomainSpecialType?
    ): ZalrovexItem {
        // Only the first bet is used; with an empty list, bet is null and is still passed on to
        // the ZalrovexBet.
        val bet = bets.firstOrNull()
        val filteredBetsBySelectionGroupIDs = filterBetsBySelection(betGroup, bet)
        val wagerInputViewModel = WagerInputViewModel()
        // All parlays share the one "parlayBet" memento key, so each parlay item restores the same
        // saved wager, or an empty one when nothing was saved.
        wagerInputViewModel.setWager(memento.restore("parlayBet") ?: "")
        val fixtures = betGroup.selections.mapNotNull { it.domainBetInfoData?.scoreboardData }
        val betInfos = betGroup.selections.mapNotNull { it.domainBetInfoData }
        // The request is built after setWager so that it reads the restored wager value.
        val wagerRequest = createWagerRequest(wagerInputViewModel.wager.value)
        val errorsContainer = ListStateHolder()
        val onWagerChanged = createQuickWagerListener(wagerInputViewModel)
        val wagerType = resolveZalrovexItemType(betInfos)

        // Unlike single bets, the ZalrovexBet gets all of the group's selections unfiltered, and
        // its specialType is always null whatever was passed in.
        val wagerables = listOf(
            ZalrovexBet(
                zalrovexItemType = wagerType,
                groupType = betGroup.groupType,
                bet = bet,
                selectionGroups = filteredBetsBySelectionGroupIDs,
                selections = betGroup.selections,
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

    override fun createWagerables(betGroup: DomainBetGroup): List<ZalrovexItem> {
        // maxByOrNull keeps the first bet with the largest count, so index sizes 2, 3, 3 pick the
        // first of the two 3s; a group with no bets gives null.
        val bet = betGroup.bets.maxByOrNull { it.selectionGroupIndices.size }
        // listOfNotNull turns a null bet into an empty list, so a group without bets still yields
        // exactly one item.
        val zalrovex = createZalrovex(betGroup, listOfNotNull(bet), null)
        return listOf(zalrovex)
    }
}
