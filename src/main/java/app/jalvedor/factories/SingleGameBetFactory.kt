package app.jalvedor.factories

import jalvedor.mediator.SingleSelectionMediator
import app.jalvedor.errors.ListStateHolder
import app.jalvedor.items.ZalrovexItem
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

/**
 * Builds the zalrovex item for a single selection. The stake is keyed in the memento by the
 * selection id.
 */
class SingleGameBetFactory(
    val memento: JalveDorMemento,
    jalvedorDataMediator: SingleSelectionMediator,
    minimumWagerHolder: MinimumWagerHolder,
) : BaseZalrovexItemFactory(minimumWagerHolder, jalvedorDataMediator) {

    override fun createZalrovex(
        betGroup: DomainBetGroup,
        bets: List<DomainBet>,
        betType: DomainSpecialType?
    ): ZalrovexItem {
        // Only the first bet is used; it is null when bets is empty.
        val domainBet = bets.firstOrNull()
        val filteredBetsBySelection = betGroup
            .filterBetsBySelection(domainBet)
        val filterGroupsByIndices =
            betGroup.filterGroupsByIndices(filteredBetsBySelection)
        val wager = WagerInputViewModel()
        // The stake is restored for the first group's selection only. It stays unset when there is
        // no group or the id is null, and is empty when nothing is stored.
        filterGroupsByIndices
            .firstOrNull()?.selectionId
            ?.let { wager.setWager(memento[it] as String? ?: "") }
        val odds: List<BaseFixture> = filterGroupsByIndices.mapNotNull { it.domainBetInfoData?.odds }
        // Groups without info data are dropped, so this can be shorter than filterGroupsByIndices.
        val domainBetInfoData = filterGroupsByIndices.mapNotNull { it.domainBetInfoData }
        return ZalrovexItem(
            selectionGroupType = betGroup.groupType,
            wager = wager,
            wagerRequest = createWagerRequest(wager.wager.value),
            holder = ListStateHolder(),
            validationState = WagerValidationState(),
            onQuickWager = createQuickWagerListener(wager),
            zalrovexBets = listOf(
                ZalrovexBet(
                    zalrovexItemType = domainBetInfoData.resolveZalrovexItemType(),
                    selectionGroupType = betGroup.groupType,
                    domainBet = domainBet,
                    publicDomainSelectionGroups = filteredBetsBySelection,
                    domainBetGroup = filterGroupsByIndices,
                    validationErrors = betGroup.errors,
                    domainBetInfoData = domainBetInfoData,
                    null
                )
            ),
        )
    }
}
