/*
 * Keeps one shared MutableStateFlow of interaction data in step with the wager list, each wager's
 * amount, the session state and the user balance, each through its own coroutine launched in
 * coroutineScope. Every lateinit field must be assigned before any observe or enable method runs,
 * or the access throws. Subclasses shape the wager totals through the open hooks, whose defaults
 * pass wagers through unchanged, return zero and do nothing.
 */
package com.pritebex.jalvedor.domain.mediator.interfaces

import app.alleto.JalvedorInteractionData
import com.pritebex.ballysports.auth.data.repositories.BalanceManager
import com.pritebex.ballysports.auth.data.repositories.SessionManager2
import app.currency.CurrencyFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flattenMerge
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch
import logging.Log
import logging.Logger
import session.LoggedIn
import wager.WagerableItem
import java.math.BigDecimal
import java.util.Objects

/**
 * Feeds wager, session and balance updates into the shared jalvedor interaction state.
 */
public open class BaseJalvedorDataMediator {
     /**
      * Every observer writes here with updateAndGet and copy, so each one changes only its own
      * fields and keeps the rest.
      */
     lateinit var balanceState: MutableStateFlow<JalvedorInteractionData>
     lateinit var sessionManager: SessionManager2
     lateinit var balanceManager:BalanceManager
     lateinit var wagersFlow: StateFlow<List<WagerableItem>>
    lateinit var jalvedorWagerFormatter: JalvedorWagerFormatter
    lateinit var coroutineScope: CoroutineScope
    /**
     * Holds the amount collector for the current wager list; it is replaced each time wagersFlow
     * emits.
     */
    var wagerUpdatesJob: Job? = null
    open fun filterActiveWagers(wagers: List<WagerableItem>): List<WagerableItem> = wagers
    open fun calculateTotalReturn( totalPayin: String, odds: ArrayList<Any>): BigDecimal = BigDecimal.ZERO
    open  fun refreshAllWagers() {}
    fun observeWagers() {
        coroutineScope.launch {
            wagersFlow.collectLatest { wagers ->
                balanceState.updateAndGet { current ->
                    current.copy(
                        wagerFieldErrorIndex = null,
                    )
                }
                // Cancelling first stops the amount streams of the previous list from writing
                // stale totals over the new ones.
                wagerUpdatesJob?.cancel()
                // One merged stream of every wager's amount, so any amount change recalculates the totals
                val jalvedorItemsToUpdate = wagers.map { it.wagerInput.amount }
                    .asFlow()
                    .flattenMerge(if (wagers.isEmpty()) 1 else wagers.size)
                wagerUpdatesJob = coroutineScope.launch {
                    // With no wagers the merged amounts emit nothing, so flowOf(Unit) forces one
                    // pass that writes empty totals and a bet count of zero.
                    merge(jalvedorItemsToUpdate, if (wagers.isEmpty()) flowOf(Unit) else emptyFlow()).collectLatest {
                        Logger.tag("BaseJalvedorDataMediator")
                        Log.verbose()
                        refreshAllWagers()
                        val activeWagers = filterActiveWagers(wagers)
                        // Each wager risks its parsed amount times its bet count, for example an
                        // amount of 5 with 3 bets gives 15; amounts the formatter cannot parse
                        // (null) are dropped.
                        val activeRiskAmounts =
                            activeWagers.map {
                                jalvedorWagerFormatter.parseWager(
                                    it.wagerInput.amount.value
                                )?.multiply(BigDecimal(it.bets.size))
                            }.filterNotNull()
                        val totalActiveRisk = activeRiskAmounts.fold(BigDecimal.valueOf(0L)) { acc, value -> acc.add(value) }
                        // A zero total is shown as an empty string rather than "0".
                        val totalWager = if (totalActiveRisk.signum() == 0) "" else totalActiveRisk.toString()
                        val calculatedTotal = activeWagers.fold(BigDecimal.valueOf(0L)) { acc, item ->
                            acc.add(
                                calculateTotalReturn(
                                    item.wagerInput.amount.value,
                                    item.bets.map { it.bet?.odds } as ArrayList<Any>
                                )
                            )
                        }
                        // == on BigDecimal also compares scale, so a sum of 0 (as from the default
                        // hook) becomes "", while a sum such as 0.00 is passed on to the
                        // formatter; a null result from the formatter becomes "".
                        val toReturn =
                            CurrencyFormatter.formatDecimalString(
                                (if (calculatedTotal == BigDecimal.ZERO) "" else calculatedTotal).toString(),
                                true,
                                1
                            ) ?: ""
                        // Counts bets across all active wagers, not the wagers themselves.
                        val totalBetCount = activeWagers.sumOf { it.bets.size }
                        balanceState.updateAndGet { current ->
                            current.copy(
                                totalWager = totalWager,
                                totalBets = totalBetCount,
                                toReturn = toReturn
                            )
                        }
                        Logger.tag("BaseJalvedorDataMediator")
                        Objects.toString(balanceState.value)
                        Log.verbose()
                    }
                }
            }
        }
    }
    /**
     * Uses the wager list as it is when the session changes, so wagers added later are not touched
     * here until the session emits again.
     */
    fun observeSessionState() {
        coroutineScope.launch {
            sessionManager.getSessionStateFlow().collectLatest { sessionState ->
                balanceState.updateAndGet { current ->
                    current.copy(sessionState = sessionState)
                }
                val jalveDorItems = wagersFlow.value
                jalveDorItems.map { item -> item.validator }.forEach { repository ->
                    repository.sessionState = sessionState
                    // A logged-in session triggers revalidation; any other state clears the
                    // validation result to null.
                    if (sessionState is LoggedIn)
                        repository.revalidate()
                    else
                        repository.validationFlow.reset(null)
                }
            }
        }
    }
    /**
     * A null balance emission clears the balance field instead of keeping the old value.
     */
    fun observeUserBalance() {
        coroutineScope.launch {
            balanceManager.balance.collectLatest { userBalance ->
                Logger.tag("BaseJalvedorDataMediator")
                Objects.toString(userBalance)
                Log.verbose()
                balanceState.updateAndGet { current ->
                    current.copy(
                        balance = userBalance?.verticalSpecificBalance,
                    )
                }
            }
        }
    }
    /**
     * Returns at once; interactions become enabled only after the launched coroutine has waited 10
     * ms.
     */
    fun enableUserInteractions(){
        coroutineScope.launch {
            delay(10)
            balanceState.updateAndGet { current ->
                current.copy( isInteractionEnabled = true)
            }
        }
    }
}
