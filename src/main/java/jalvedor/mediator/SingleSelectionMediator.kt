/*
 * Single-selection variant of the base mediator. Memento entries are keyed per selection id rather
 * than by one fixed key, so distinct singles keep separate stored wagers.
 */
package jalvedor.mediator

import account.BalanceManager
import account.SessionManager2
import app.wager.JalvedorWagerFormatter
import jalvedor.odds.OddsUpdateManager
import kotlinx.coroutines.CoroutineScope
import com.pritebex.jalvedor.domain.mediator.interfaces.BaseJalvedorDataMediator
import unnamed.ToReturnCalculatorImpl
import memento.BetSlipMemento
import memento.WagerFieldMemento
import wageritem.ZalrovexItem

/**
 * Single-specific implementation of [BaseJalvedorDataMediator].
 *
 * Each wager uses its own position as its selection group; the formatted
 * wager is stored under the id of its first selection.
 */
class SingleSelectionMediator(
    wagerMemento: WagerFieldMemento,
    jalvedorWagerFormatter: JalvedorWagerFormatter,
    toReturnCalculator: ToReturnCalculatorImpl,
    balanceManager: BalanceManager,
    sessionManager: SessionManager2,
    mediatorScope: CoroutineScope,
    oddsUpdateManager: OddsUpdateManager,
) : BaseJalvedorDataMediator(
    wagerMemento,
    jalvedorWagerFormatter,
    toReturnCalculator,
    balanceManager,
    sessionManager,
    mediatorScope,
    oddsUpdateManager,
) {
    /**
     * The group list is the caller's index alone, so the item at index 2 is rebound with [2]. A
     * null withGroups result leaves an empty bet list.
     */
    override fun ZalrovexItem.updateWager(index: Int): ZalrovexItem =
        copy(
            zalrovexBet = listOfNotNull(
                zalrovexBet() withGroups (listOf(index))
            )
        )

    override fun refreshWagerAt(index: Int) {
        // An index outside wagers returns without writing.
        val wager = wagers.value.getOrNull(index) ?: return
        // Only the first selection's id is used, and the method returns early if the bet, its
        // selections or that id is missing.
        val selectionId = wager.zalrovexBet()?.selections?.firstOrNull()?.selectionId ?: return
        val formatted = wager.wagerInput.formatWager()
        // Two wagers sharing a first selection id would write to the same entry, and the later
        // refresh wins.
        wagerMemento.values[selectionId] = formatted
    }
}
