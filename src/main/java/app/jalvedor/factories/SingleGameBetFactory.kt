/*
 * Turns a single-selection bet group into one zalrovex item. The first bet drives the base
 * factory's filters, and the stake is restored from the memento under the first filtered
 * selection's id. That stake then feeds both the wager request and the quick-wager listener.
 * Unlike the parlay factory, every filtered selection that has bet info contributes it directly.
 */
package app.jalvedor.factories

import com.pritebex.ballysports.cyvatra.models.enums.BetGroupType
import jalvedor.mediator.SingleSelectionMediator
import app.jalvedor.errors.ListStateHolder
import app.zalrovex.ZalrovexItem
import app.jalvedor.memento.JalveDorMemento
import app.jalvedor.errors.WagerValidationState
import app.domain.bet.DomainBet
import app.domain.bet.DomainBetGroup
import app.wager.input.WagerInputViewModel
import app.zalrovex.ZalrovexBet
import com.pritebex.ballysports.models.domain.coupon.DomainSpecialType
import com.pritebex.jalvedor.domain.factories.BaseZalrovexItemFactory
import com.pritebex.jalvedor.domain.holders.MinimumWagerHolder
import fixture.BaseFixture
import keyboard.KeyboardController

/**
 * Builds the zalrovex item for a single selection. The stake is keyed in the memento by the
 * selection id.
 */
class SingleGameBetFactory(
    val memento: JalveDorMemento,
    jalvedorDataMediator: SingleSelectionMediator,
    minimumWagerHolder: MinimumWagerHolder,
) : BaseZalrovexItemFactory(minimumWagerHolder, jalvedorDataMediator) {
    override val groupType = BetGroupType.SINGLE


    override fun createZalrovex(
        betGroup: DomainBetGroup,
        bets: List<DomainBet>,
        betType: DomainSpecialType?
    ): ZalrovexItem {
        // With no bets this is null, and it is still passed to the filters and the ZalrovexBet.
        val domainBet = bets.firstOrNull()
        val filteredBetsBySelection =
            filterBetsBySelection(betGroup, domainBet)
        val filterGroupsByIndices =
            filterGroupsByIndices(betGroup, filteredBetsBySelection)
        val wager = WagerInputViewModel()
        // The stake is restored only when a first selection with a non-null id exists; otherwise
        // setWager is never called. A missing memento entry restores an empty stake.
        filterGroupsByIndices
            .firstOrNull()?.selectionId
            ?.let { wager.setWager(memento[it] ?: "") }
        val odds: List<BaseFixture> = filterGroupsByIndices.mapNotNull { it.domainBetInfoData?.scoreboardData }
        // Selections without bet info are skipped, so this list can be shorter than the selections
        // passed alongside it.
        val domainBetInfoData = filterGroupsByIndices.mapNotNull { it.domainBetInfoData }
        // createWagerRequest reads the wager after the restore above. Moving the restore below
        // this point would build the request from the earlier value.
        return ZalrovexItem(
            groupType = betGroup.groupType,
            wagerInputViewModel = wager,
            wagerRequest = createWagerRequest(wager.wager.value),
            errorsContainer = ListStateHolder(),
            keyboardController = KeyboardController(),
            onWagerChanged = createQuickWagerListener(wager),
            wagerables = listOf(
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
            ),
        )
    }
}
