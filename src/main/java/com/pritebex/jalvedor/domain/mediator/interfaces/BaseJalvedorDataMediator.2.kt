/*
 * Keeps two state flows for the slip: the wager list, taken from the memento's wagers or set
 * through updateItems, and an interaction record built up from balance, session and totals
 * updates. The init block starts four collectors on the injected scope. Each collector copies the
 * current record and replaces it, so every update changes only its own fields. The totals
 * collector restarts with each new wager list and recomputes the stake, bet count and formatted
 * return whenever any wager's amount emits. Subclasses decide how one wager is updated and
 * refreshed, and the companion builds selection-id lists and regrouped bets.
 */
package com.pritebex.jalvedor.domain.mediator.interfaces

import app.auth.result.LoggedIn2
import app.currency.CurrencyFormatter
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flattenMerge
import kotlinx.coroutines.flow.merge
import account.BalanceManager
import account.SessionManager2
import app.domain.bet.DomainBet
import app.coupon.CouponData
import app.wager.JalvedorWagerFormatter
import app.alleto.JalvedorInteractionData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import memento.WagerFieldMemento
import jalvedor.odds.OddsUpdateManager
import unnamed.ToReturnCalculatorImpl
import wager.WagerableItem
import app.zalrovex.ZalrovexBet
import java.math.BigDecimal

/**
 * Mirrors the memento's wagers and the user balance into state flows for the jalvedor. Subclasses
 * decide how a single wager is updated and refreshed.
 */
abstract class BaseJalvedorDataMediator(
    internal val wagerMemento: WagerFieldMemento,
    private val jalvedorWagerFormatter: JalvedorWagerFormatter,
    private val toReturnCalculator: ToReturnCalculatorImpl,
    private val balanceManager: BalanceManager,
    private val sessionManager: SessionManager2,
    protected val coroutineScope: CoroutineScope,
    internal val oddsUpdateManager: OddsUpdateManager,
) : JalvedorDataMediator {
    /**
     * Written by both observeWagers and updateItems, so the last write wins; each new list
     * restarts the totals work in observeWagerTotals.
     */
    private val _wagers = MutableStateFlow<List<WagerableItem>>(listOf())
    val wagersSF: StateFlow<List<WagerableItem>> = _wagers.asStateFlow()

    /**
     * Every writer copies the current value before changing it, so the balance, session, totals,
     * error index and interaction flag written by different coroutines do not overwrite each
     * other's fields.
     */
    private val _balanceState = MutableStateFlow(JalvedorInteractionData())
    val balanceSF: StateFlow<JalvedorInteractionData> = _balanceState.asStateFlow()

    /** [wagersSF] and [balanceSF] under the names the error handlers and button controllers read. */
    val wagersFlow: StateFlow<List<WagerableItem>> get() = wagersSF
    val balanceFlow: StateFlow<JalvedorInteractionData> get() = balanceSF
    val wagers: StateFlow<List<WagerableItem>> get() = wagersSF

    // JalvedorDataMediator: the slip data as the controllers place bets from it
    override val betItems: StateFlow<List<WagerableItem>> get() = wagersSF
    override val betState: StateFlow<JalvedorInteractionData> get() = balanceSF
    override val stakeFormatter: JalvedorWagerFormatter get() = jalvedorWagerFormatter

    /**
     * These overrides expose the mediator's own helpers under the interface's names; for example,
     * filterZalrovex keeps only the items that isWagerActive accepts.
     */
    override fun filterZalrovex(items: List<WagerableItem>): List<WagerableItem> = items.filterActiveWagers()

    override fun prepareItem(item: WagerableItem, index: Int): WagerableItem = item.updateWager(index)

    override fun placedBetIds(coupon: CouponData?): List<String> = collectSelectionIds(coupon)

    override fun resetJalvedor() = clearWagerStates()

    override fun updateItems(items: List<WagerableItem>) {
        _wagers.value = items
    }

    /** The quick stake pills only pass increments on (IncrementListeners keeps no selection), so no pill state is kept here to reset. */
    override fun resetPill() = Unit
    /**
     * Private, and within this class it is only cancelled and cleared, on each session change.
     */
    private var sessionJob: Job? = null

    /**
     * Each observer runs in its own coroutine because each collect suspends for as long as its
     * source keeps emitting, so calling them one after another would never get past the first.
     */
    init {
        coroutineScope.launch { observeWagers() }
        coroutineScope.launch { observeUserBalance() }
        coroutineScope.launch { observeSessionState() }
        coroutineScope.launch { observeWagerTotals() }
    }

    private suspend fun observeWagers() {
        wagerMemento.wagers.collect { wagers -> _wagers.value = wagers }
    }

    private suspend fun observeUserBalance() {
        // A null balance stores a null balance field instead of keeping the old one.
        balanceManager.balance.collect { balance ->
            _balanceState.value = _balanceState.value.copy(balance = balance?.verticalSpecificBalance)
        }
    }

    private suspend fun observeSessionState() {
        sessionManager.sessionState.collect { sessionState ->
            sessionJob?.cancel()
            sessionJob = null
            _balanceState.value = _balanceState.value.copy(sessionState = sessionState)
            // Only the wagers in the list at the moment of the change are touched: a logged-in
            // session revalidates each one, and any other session clears its pending validation
            // result.
            wagersSF.value.map { item -> item.validationState }.forEach { repository ->
                repository.uiState = sessionState
                if (sessionState is LoggedIn2)
                    repository.revalidate()
                else
                    repository.validationFlow.value = null
            }
        }
    }

    private var wagerUpdatesJob: Job? = null

    /**
     * The totals of the active wagers (total stake, bet count, returns), recalculated on every
     * change of a wager's amount (the observers of the other copy of this class, moved here).
     */
    private suspend fun observeWagerTotals() {
        // collectLatest cancels the previous block when a new list arrives, but the job launched
        // below lives in coroutineScope, so the explicit cancel is what stops the listeners on the
        // old amounts.
        wagersSF.collectLatest { wagers ->
            _balanceState.value = _balanceState.value.copy(wagerFieldErrorIndex = null)
            wagerUpdatesJob?.cancel()
            // One merged stream of every wager's amount, so any amount change recalculates the totals
            val jalvedorItemsToUpdate = wagers.map { it.wagerInput.amount }
                .asFlow()
                .flattenMerge(if (wagers.isEmpty()) 1 else wagers.size)
            wagerUpdatesJob = coroutineScope.launch {
                // With no wagers the merged amount stream never emits, so flowOf(Unit) forces one
                // pass that writes zero totals. collectLatest drops a recalculation that is still
                // running when another amount arrives.
                merge(jalvedorItemsToUpdate, if (wagers.isEmpty()) flowOf(Unit) else emptyFlow()).collectLatest {
                    refreshAllWagers()
                    val activeWagers = wagers.filterActiveWagers()
                    // The risk of each active wager is its stake times its number of bets, so a
                    // stake of "5" with 3 bets gives 15. Stakes that do not parse are dropped.
                    val activeRiskAmounts =
                        activeWagers.map {
                            jalvedorWagerFormatter.parseDecimal(
                                it.wagerInput.amount.value
                            )?.multiply(BigDecimal(it.bets.size))
                        }.filterNotNull()
                    val totalActiveRisk = activeRiskAmounts.fold(BigDecimal.valueOf(0L)) { acc, value -> acc.add(value) }
                    // A zero total is shown as an empty string, not "0".
                    val totalWager = if (totalActiveRisk.signum() == 0) "" else totalActiveRisk.toString()
                    // Each wager's return is computed from its stake and the odds of its bets;
                    // bets whose bet is null add nothing.
                    val calculatedTotal = activeWagers.fold(BigDecimal.valueOf(0L)) { acc, item ->
                        acc.add(calculateTotalReturn(item.wagerInput.amount.value, ArrayList(item.bets.mapNotNull { it.bet?.odds })))
                    }
                    val toReturn =
                        CurrencyFormatter.formatDecimalString(
                            (if (calculatedTotal.signum() == 0) "" else calculatedTotal).toString(),
                            true,
                        ) ?: ""
                    // The count includes every bet of an active wager, even the ones with no odds.
                    val totalBetCount = activeWagers.sumOf { it.bets.size }
                    _balanceState.value = _balanceState.value.copy(
                        totalWager = totalWager,
                        totalBets = totalBetCount,
                        toReturn = toReturn
                    )
                }
            }
        }
    }

    private suspend fun enableUserInteractionsSuspend() {
        // emit on a MutableStateFlow only sets the value, so this wrapper does not wait on
        // collectors.
        _balanceState.emit(_balanceState.value.copy(isInteractionEnabled = true))
    }

    /**
     * Open so that subclasses can change what counts as active. The result feeds both
     * filterZalrovex and the totals.
     */
    open fun List<WagerableItem>.filterActiveWagers(): ArrayList<WagerableItem> =
        filterTo(ArrayList()) { it.isWagerActive() }

    open fun WagerableItem.isWagerActive() = !wagerInput.isWagerEmpty()

    abstract fun WagerableItem.updateWager(index: Int): WagerableItem

    abstract fun refreshWagerAt(index: Int)

    /**
     * Reads the list at call time, which can differ from the list captured in observeWagerTotals
     * when it calls this.
     */
    fun refreshAllWagers() = wagersSF.value.forEachIndexed { index, _ ->
        refreshWagerAt(index)
    }

    /**
     * Marks each input disabled and confirms it before resetting it, then turns its keyboard off.
     */
    open fun clearWagerStates() = wagersSF.value.forEach { wagerItem ->
        wagerItem.wagerInput.enabled.value = false
        wagerItem.wagerInput.confirm()
        wagerItem.wagerInput.reset()
        wagerItem.keyboardController.enabledState.set(false)
    }

    /**
     * The flag update is launched, so it can land after the per-wager enabling below has run
     * synchronously and after odds updates have resumed.
     */
    fun enableUserInteractions() {
        coroutineScope.launch { enableUserInteractionsSuspend() }
        disableUserInteractions()
        oddsUpdateManager.suspended = false
    }

    // Sums the potential return of the stake over each of the given odds
    fun calculateTotalReturn(totalWager: String?, oddsList: ArrayList<Long>) =
        oddsList.fold(BigDecimal.valueOf(0)) { totalReturn, odds ->
            val value = if (!totalWager.isNullOrEmpty()) jalvedorWagerFormatter.parseDecimal(totalWager) ?: BigDecimal.ZERO.setScale(2) else BigDecimal.ZERO.setScale(2)
            // A null or empty stake counts as zero, and a null product adds zero rather than
            // failing the sum. A stake string that does not parse also counts as zero.
            val toReturn = toReturnCalculator.multiplyCurrency(
                value,
                jalvedorWagerFormatter.fromThousandthsOrNull(odds)
            ) ?: BigDecimal.ZERO.setScale(2)

            totalReturn.add(toReturn)
        }

    /**
     * Enables and confirms each input and turns on its keyboard. Unlike clearWagerStates it does
     * not reset the input, so the entered amounts are kept.
     */
    open fun disableUserInteractions() {
        wagersSF.value.forEach { wagerItem ->
            wagerItem.wagerInput.enabled.value = true
            wagerItem.wagerInput.confirm()
            wagerItem.keyboardController.enabledState.set(true)
        }
    }

    companion object {
        /**
         * A null coupon or null bets give an empty list. Null selection ids are skipped, and
         * duplicates are removed with the first-seen order kept.
         */
        fun collectSelectionIds(couponData: CouponData?): List<String> {
            return couponData
                ?.bets
                ?.flatMap { bet -> bet.selections.mapNotNull { it.selectionId } }
                ?.distinct()
                ?: emptyList()
        }

        /** [withSelectionGroupIndices] as the mediators write it. */
        infix fun ZalrovexBet?.withGroups(selectionGroupIndices: List<Int>): ZalrovexBet? =
            withSelectionGroupIndices(this, selectionGroupIndices)

        fun withSelectionGroupIndices(
            zalrovex: ZalrovexBet?,
            selectionGroupIndices: List<Int>
        ): ZalrovexBet? {
            // Copies the zalrovex with only the bet's selection group indices replaced. A null
            // zalrovex or a null bet stays null.
            return zalrovex?.let { existing ->
                ZalrovexBet(
                    existing.zalrovexItemType,
                    existing.groupType,
                    existing.bet?.let { bet ->
                        DomainBet(
                            selectionGroupIndices,
                            bet.errors,
                            bet.odds,
                            bet.presentationOdds
                        )
                    },
                    existing.selectionGroups,
                    existing.selections,
                    existing.errors,
                    existing.uiData,
                    existing.specialType,
                )
            }
        }
    }
}
