package jalvedor.mediator

import account.BalanceManager
import account.SessionManager2
import app.wager.JalvedorWagerFormatter
import jalvedor.odds.OddsUpdateManager
import kotlinx.coroutines.CoroutineScope
import com.pritebex.ballysports.models.domain.coupon.DomainSpecialType
import com.pritebex.jalvedor.domain.mediator.interfaces.BaseJalvedorDataMediator
import unnamed.ToReturnCalculatorImpl
import memento.WagerFieldMemento
import wageritem.ZalrovexItem

/**
 * Round-robin-specific implementation of [BaseJalvedorDataMediator].
 *
 * Handles locking and re-enabling the round robin wagers while one
 * of them is being retried.
 */
class RoundRobinMediator(
    balanceManager: BalanceManager,
    sessionManager: SessionManager2,
    jalvedorWagerFormatter: JalvedorWagerFormatter,
    toReturnCalculator: ToReturnCalculatorImpl,
    oddsUpdateManager: OddsUpdateManager,
    wagerMemento: WagerFieldMemento,
    coroutineScope: CoroutineScope,
) : BaseJalvedorDataMediator(
    wagerMemento,
    jalvedorWagerFormatter,
    toReturnCalculator,
    balanceManager,
    sessionManager,
    coroutineScope,
    oddsUpdateManager,
) {
    /**
     * Both conditions are needed: an amount alone does not count while the input is locked.
     */
    override fun ZalrovexItem.isWagerActive(): Boolean =
        !wagerInput.isWagerEmpty() && wagerInput.enabled.value

    /**
     * Only the interaction flag is set; controlsDisabled is left as it was.
     */
    override fun disableUserInteractions() =
        wagers.value.forEach { wagerItem ->
            wagerItem.keyboardController.enabledState.set(false)
        }

    override fun clearWagerStates() =
        wagers.value.forEach { wagerItem ->
            wagerItem.wagerInput.reset()
            // Both flags are cleared so that a reset wager is fully usable again.
            wagerItem.keyboardController.enabledState.set(true)
        }

    // If a wager is being retried, every other wager whose selections all belong to the retried
    // wager takes the retried wager's amount and is locked, unless the retried wager is empty or
    // the other wager is a Trixie; those are cleared and enabled for entry instead.
    override fun List<ZalrovexItem>.filterActiveWagers(): ArrayList<ZalrovexItem> {
        // Only the first retrying wager is considered. With none, the list is only filtered.
        firstOrNull { it.wagerInput.isRetrying }?.let { retriedWagerItem ->
            val retriedWagerSelections = retriedWagerItem.bets.mapNotNull {
                it.bet?.selectionGroupIndices
            }
            filter { it != retriedWagerItem }.forEach { wagerItem ->
                val wagerSelections = wagerItem.bets.mapNotNull {
                    it.bet?.selectionGroupIndices
                }
                // Compares whole index lists. A wager matches only if each of its group lists
                // appears among the retried wager's lists; a wager with no bets always matches.
                if (retriedWagerSelections.containsAll(wagerSelections)) {
                    // User is retrying the same wager so re-purpose the selection
                    wagerItem.wagerInput.apply {
                        if (retriedWagerItem.wagerInput.isWagerEmpty() || wagerItem.specialType() == DomainSpecialType.TRIXIE) {
                            // If no wager was set then enable wager input for entry
                            mutableEnabled.value = true
                            updateAction()
                            updateWagerText("")
                        } else {
                            // If a wager was set then lock the input and set the retried wager amount
                            mutableEnabled.value = false
                            updateAction()
                            setWager(retriedWagerItem.wagerInput.formatWager())
                        }
                    }
                } else if (retriedWagerItem.specialType() == DomainSpecialType.TRIXIE &&
                    (wagerItem.specialType() == DomainSpecialType.PATENT ||
                            wagerItem.specialType() == DomainSpecialType.SINGLE)
                ) {
                    // Trixie retry - populate the Patent or Single sub-wager as active
                    wagerItem.wagerInput.apply {
                        mutableEnabled.value = true
                        updateAction()
                        updateWagerText("")
                    }
                }
            }
        }
        // Runs after the retry pass, so the enabled flags just set decide the result. Locked
        // wagers drop out here.
        return filterTo(ArrayList()) {
            it.isWagerActive()
        }
    }

    override fun ZalrovexItem.updateWager(index: Int): ZalrovexItem =
        copy(
            zalrovexBet = bets.mapNotNull {
                // A bet with no selection groups gets an empty group list instead of being
                // dropped. The index is not used.
                it withGroups (it.bet?.selectionGroupIndices ?: emptyList())
            }
        )

    override fun refreshWagerAt(index: Int) {
        wagers.value.getOrNull(index)
    }
}
