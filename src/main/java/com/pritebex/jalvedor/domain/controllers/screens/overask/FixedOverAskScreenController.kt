/*
 * Keeps the over-ask screen state in step with several streams, each collected in its own
 * coroutine launched in coroutineScope with controllerScope as context. Data manager states become
 * FixedOverAskState values, or null for anything but a FixedBet. A non-null Kambi token fetches
 * pending coupons, and while that list is non-empty one job streams betting updates into the
 * manager's coupons. A bet receipt result empties the coupons, and logout clears the manager.
 * Every lateinit field must be assigned before any observer starts.
 */
package com.pritebex.jalvedor.domain.controllers.screens.overask

import app.auth.result.LoggedOut
import com.pritebex.ballysports.auth.data.managers.kambi.KambiManager
import com.pritebex.ballysports.auth.data.repositories.SessionRepository
import com.pritebex.ballysports.cyvatra.repositories.subscriptions.BettingUpdatesRepository
import app.common.state.PbaUpdate
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.sgp.FixedBet
import app.sgp.FixedOverAskState

class FixedOverAskScreenController {
    lateinit var overAskDataManager: OverAskDataManager
    lateinit var kambiManager: KambiManager
    lateinit var sessionManager: SessionRepository
    lateinit var bettingUpdatesRepository: BettingUpdatesRepository
    lateinit var coroutineScope: CoroutineScope
    lateinit var controllerScope: CoroutineContext
    lateinit var betReceiptResultReceiver: BetReceiptResultReceiver
    lateinit var observedOverAskState: MutableStateFlow<FixedOverAskState?>

    /**
     * Holds the single betting-updates job; observePendingCoupons starts it only when none is
     * active and cancels it when the pending list empties.
     */
    private var pendingJob: Job? = null

    private fun observeOverAskData() {
        coroutineScope.launch(controllerScope) {
            overAskDataManager.stateFlow.collectLatest {
                if (it is FixedBet) {
                    observedOverAskState.update { _ ->
                        FixedOverAskState(
                            sgpUiState = it.uiState,
                            coupons = it.coupons
                        )
                    }
                } else {
                    observedOverAskState.update { _ ->
                        null
                    }
                }
            }
        }
    }

    private fun observeBetReceiptResult() {
        coroutineScope.launch(controllerScope) {
            betReceiptResultReceiver.data.collectLatest {
                if (it != null) {
                    overAskDataManager.updateCoupons(emptyList())
                    betReceiptResultReceiver.reset()
                }
            }
        }
    }

    private fun observeKambiToken() {
        coroutineScope.launch(controllerScope) {
            // collectLatest means a new token cancels a still-running fetch made with the previous
            // token.
            kambiManager.tokenFlow.collectLatest {
                if (it != null) {
                    getPendingCoupons(it)
                }
            }
        }
    }

    private suspend fun getPendingCoupons(token: String) {
        val pendingCoupons = bettingUpdatesRepository.getPendingCoupons(token)
        overAskDataManager.updatePendingCoupons(pendingCoupons)
    }

    private fun observeOverAskUpdates(): Job =
        coroutineScope.launch(controllerScope) {
            // The session id is read once at launch; if it is null the job ends at once, and
            // because it is then inactive, a later non-empty pending list launches a fresh one.
            val kambiSessionId = kambiManager.kambiSessionId.value ?: return@launch
            bettingUpdatesRepository.getBettingUpdates(kambiSessionId)
                .filter { it is PbaUpdate }
                .map { it as PbaUpdate }
                // Keeps the latest update per coupon
                .scan(emptyMap<String, PbaUpdate>()) { acc, update ->
                    acc + (update.couponRef to update)
                }
                .collect { updates ->
                    overAskDataManager.updateCoupons(updates.values.toList())
                }
        }

    private fun observePendingCoupons() {
        coroutineScope.launch(controllerScope) {
            overAskDataManager.pendingCoupons.collectLatest { pendingCoupons ->
                if (pendingCoupons.isNotEmpty()) {
                    // The check is true both when no job exists and when the previous one has
                    // finished or been cancelled.
                    if (pendingJob?.isActive != true) {
                        pendingJob = observeOverAskUpdates()
                    }
                } else {
                    pendingJob?.cancel()
                    pendingJob = null
                }
            }
        }
    }

    private fun observeSession() {
        coroutineScope.launch(controllerScope) {
            sessionManager.sessionStateFlow.collectLatest {
                if (it is LoggedOut) {
                    overAskDataManager.clear()
                }
            }
        }
    }
}
