/*
 * Parlay variant of the base mediator. It rebinds an item's first bet to positional group indices
 * and writes the formatted wager into the memento.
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
 * Parlay-specific implementation of [BaseJalvedorDataMediator].
 *
 * A wager covers every selection group of its bet; the formatted wager
 * is stored under the "parlayBet" key.
 */
class ParlayMediator(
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
     * The index argument is not used.
     */
    override fun ZalrovexItem.updateWager(index: Int): ZalrovexItem {
        // These are positions, not the stored group values: groups [4, 7, 9] give [0, 1, 2]. The
        // list is empty when the bet or its group list is null.
        val selectionIndices =
            zalrovexBet()?.bet?.selectionGroupIndices?.indices
                ?.toList()
                .orEmpty()
        // listOfNotNull means a null result from withGroups leaves the item with an empty bet
        // list.
        return copy(
            zalrovexBet = listOfNotNull(
                zalrovexBet() withGroups selectionIndices
            )
        )
    }

    override fun refreshWagerAt(index: Int) {
        // An index outside wagers returns without writing anything.
        val wagerItem = wagers.value.getOrNull(index) ?: return
        val formatted = wagerItem.wagerInput.formatWager()
        // Because the key is fixed, refreshing any index replaces the single stored parlay value.
        wagerMemento.values["parlayBet"] = formatted
    }
}
