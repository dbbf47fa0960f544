package jalvedor.mediator

import account.BalanceManager
import account.SessionManager2
import app.wager.JalvedorWagerFormatter
import jalvedor.odds.OddsUpdateManager
import kotlinx.coroutines.CoroutineScope
import com.pritebex.ballysports.models.domain.selection.ZalrovexItemType
import com.pritebex.jalvedor.domain.mediator.interfaces.BaseJalvedorDataMediator
import unnamed.ToReturnCalculatorImpl
import memento.BetSlipMemento
import memento.WagerFieldMemento
import wageritem.ZalrovexItem

/**
 * Same Game Parlay-specific implementation of [BaseJalvedorDataMediator].
 *
 * The formatted wager is stored under the "sameGameParlayBet" key.
 */
class SameGameParlayMediator(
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
     * index is used only for SGP items.
     */
    override fun ZalrovexItem.updateWager(index: Int): ZalrovexItem {
        // These are the positions of the bet's selection groups, e.g. 0, 1 and 2 for three groups.
        val selectionIndices =
            zalrovexBet()?.bet?.selectionGroupIndices?.indices?.toList().orEmpty()
        // A missing bet or a null type falls to else, and the item is kept as is.
        return when (zalrovexBet()?.zalrovexItemType) {
            // Wagered on its own position only
            ZalrovexItemType.SGP -> copy(
                zalrovexBet = listOfNotNull(
                    zalrovexBet() withGroups (listOf(index))
                )
            )

            // Wagered on every selection group of the bet
            ZalrovexItemType.COMBINED -> copy(
                zalrovexBet = listOfNotNull(
                    zalrovexBet() withGroups (selectionIndices)
                )
            )

            // Any other type is left unchanged
            else -> this
        }
    }

    override fun refreshWagerAt(index: Int) {
        // An index outside wagers is ignored.
        val wagerItem = wagers.value.getOrNull(index) ?: return
        // All same game parlay wagers share one key, so the last one refreshed overwrites the
        // earlier ones.
        val formatted = wagerItem.wagerInput.formatWager()
        wagerMemento.values["sameGameParlayBet"] = formatted
    }
}
