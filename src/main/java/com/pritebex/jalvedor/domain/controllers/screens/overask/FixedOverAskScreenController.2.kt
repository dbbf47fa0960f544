/*
 * Turns the over-ask holder's fixed-offer state into the nullable screenState, and keeps the
 * holder's coupons up to date. Five collectors start at construction, all under one SupervisorJob
 * in the injected scope. The holder's UI state feeds screenState. Its coupon list starts or stops
 * a single betting-update stream whose updates are written back. Each non-null sportsbook token
 * fetches pending coupons into the holder, and a logout or a received bet receipt clears the
 * holder. dispose cancels the SupervisorJob, which stops every collector and the update stream.
 */
package com.pritebex.jalvedor.domain.controllers.screens.overask

import account.SessionManager2 as SessionManager
import analytics.events.TapViewOverAskBets
import android.content.Context
import kotlinx.coroutines.Job as i0
import com.pritebex.ballysports.cyvatra.repositories.CouponRepository
import com.pritebex.ballysports.cyvatra.repositories.subscriptions.BettingUpdatesRepository
import com.pritebex.jalvedor.domain.managers.ReAddSelectionsManager
import com.pritebex.jalvedor.presentation.models.actions.overask.FixedOverAskAction
import controller.OverAskController
import jalvedor.odds.OverAskStateHolder
import com.pritebex.ballysports.auth.data.managers.kambi.KambiManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import logging.CrashlyticsLogger
import mediator.BetReceiptResultReceiver
import com.pritebex.ballysports.config.BottomNavigationViewManager as BottomNavigationContract
import app.auth.result.LoggedOut
import app.sgp.FixedBet
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.scan
import app.common.state.PbaUpdate
import app.sgp.AwaitingApprovalState
import app.sgp.FixedOverAskState

internal class FixedOverAskScreenController(
    private val overAskDataManager: OverAskStateHolder,
    private val kambiManager: KambiManager,
    private val sessionManager: SessionManager,
    private val couponRepository: CouponRepository,
    private val bettingUpdatesRepository: BettingUpdatesRepository,
    private val reAddSelectionsManager: ReAddSelectionsManager,
    private val bottomNavigationContract: BottomNavigationContract,
    private val betReceiptResultReceiver: BetReceiptResultReceiver,
    private val coroutineScope: CoroutineScope,
    private val crashlyticsLogger: CrashlyticsLogger,
    private val context: Context
) : OverAskController<FixedOverAskAction>() {

    /**
     * Handle of the running update stream. It is read and written only by the coupon collector,
     * which launches a new stream only when this one is absent or no longer active.
     */
    private var pendingCouponsJob: i0? = null

    /**
     * Starts as null, so the screen shows nothing until the holder emits a FixedBet.
     */
    private val observedOverAskState = MutableStateFlow<FixedOverAskState?>(null)

    override val screenState: StateFlow<FixedOverAskState?> = observedOverAskState.asStateFlow()

    /**
     * Parent of every coroutine launched here. Because it is a SupervisorJob, a failing collector
     * does not cancel its siblings. Because it is passed to launch, it replaces the injected
     * scope's own Job as parent, so these coroutines are stopped through dispose.
     */
    private val controllerScope = SupervisorJob()

    /**
     * All five collectors start as soon as the controller is built, and none of them waits on
     * another.
     */
    init {
        coroutineScope.launch(controllerScope) {
            observeOverAskData()
        }
        coroutineScope.launch(controllerScope) {
            observePendingCoupons()
        }
        coroutineScope.launch(controllerScope) {
            observeKambiToken()
        }
        coroutineScope.launch(controllerScope) {
            observeSession()
        }
        coroutineScope.launch(controllerScope) {
            observeBetReceiptResult()
        }
    }

    private suspend fun getPendingCoupons(token: String) {
        // A null result or an empty list leaves the holder untouched. Null entries are dropped
        // before the coupons are added.
        couponRepository.getPendingCoupons(token)?.let { coupons ->
            if (coupons.isNotEmpty()) {
                overAskDataManager.addCoupons(coupons.filterNotNull())
            }
        }
    }

    override fun dispose() {
        // Cancels the parent job, which stops all collectors and any running update stream. init
        // is the only place that launches the collectors.
        controllerScope.cancel()
    }

    override suspend fun handleAction(action: FixedOverAskAction) {
        when (action) {
            FixedOverAskAction.VIEW_MY_BETS -> {
                val state = observedOverAskState.value?.uiState
                // Builds the analytics section label from the current UI state's priority string
                // resource. The label is empty when no fixed state is shown.
                val section = state?.let { context.getString(it.priority) }.orEmpty()
                crashlyticsLogger.logLog(TapViewOverAskBets(section))
                bottomNavigationContract.selectSection("sports_my_bets", true)
                // Bets still awaiting approval keep the over-ask data alive
                if (state !is AwaitingApprovalState) {
                    overAskDataManager.clear()
                }
            }

            // Unlike VIEW_MY_BETS, dismissing clears even while bets await approval.
            FixedOverAskAction.DISMISS -> overAskDataManager.clear()

            FixedOverAskAction.RE_ADD_SELECTIONS -> {
                // Flattens the bets of every coupon into one list. The list is null when no fixed
                // state is shown, and that null is passed on unchanged.
                val selections = observedOverAskState.value?.couponData
                    ?.flatMap { it.bets }
                reAddSelectionsManager.reAddSelections(selections)
                // The selections are read from the state before it is cleared.
                overAskDataManager.clear()
            }
        }
    }

    /** Shows the approval status card while the holder has one (a fixed offer); anything else hides it. */
    private suspend fun observeOverAskData() {
        overAskDataManager.uiStateFlow.collectLatest {
            observedOverAskState.value = if (it is FixedBet) FixedOverAskState(it.uiState, it.coupons) else null
        }
    }

    /**
     * While coupons await approval, their approval updates are followed (one update stream); with
     * none left the stream stops.
     */
    private suspend fun observePendingCoupons() {
        overAskDataManager.couponsFlow.collectLatest { coupons ->
            if (coupons.isNotEmpty()) {
                // The condition isActive != true covers both a missing job and a finished one. A
                // stream that ended, or returned early for lack of a session id, is therefore
                // relaunched on the next non-empty list. While a stream runs, further coupon
                // changes launch nothing.
                if (pendingCouponsJob?.isActive != true) {
                    pendingCouponsJob = observeOverAskUpdates()
                }
            } else {
                // An empty list, for example after clear(), stops the stream.
                pendingCouponsJob?.cancel()
                pendingCouponsJob = null
            }
        }
    }

    /**
     * Follows the approval updates of the sportsbook session: the latest update of each coupon is
     * applied to the held coupons. Without a session id nothing is followed.
     */
    private fun observeOverAskUpdates(): i0 = coroutineScope.launch(controllerScope) {
        // The session id is read once, at launch. A later id change does not restart the stream,
        // and a missing id is only tried again when the coupon collector launches a new stream.
        val kambiSessionId = kambiManager.kambiSessionId.value ?: return@launch
        // scan emits its empty seed first, so updateCoupons is first called with an empty list.
        // For example, updates A1, B1, A2 produce the lists [], [A1], [A1, B1] and [A2, B1].
        bettingUpdatesRepository.getBettingUpdates(kambiSessionId)
            .filterIsInstance<PbaUpdate>()
            // Keeps the latest update per coupon
            .scan(emptyMap<String, PbaUpdate>()) { acc, update -> acc + (update.couponRef to update) }
            .collect { updates -> overAskDataManager.updateCoupons(updates.values.toList()) }
    }

    /** Each new sportsbook token fetches the coupons still awaiting approval. */
    private suspend fun observeKambiToken() {
        // collectLatest cancels an unfinished fetch when a newer token arrives, so coupons are
        // added only for the newest token. A null token fetches nothing.
        kambiManager.tokenFlow.collectLatest { token ->
            if (token != null) {
                getPendingCoupons(token)
            }
        }
    }

    /** Logging out drops the over-ask coupons. */
    private suspend fun observeSession() {
        sessionManager.sessionState.collectLatest {
            if (it is LoggedOut) {
                overAskDataManager.clear()
            }
        }
    }

    /** A closed receipt (its result received) drops the over-ask coupons it showed. */
    private suspend fun observeBetReceiptResult() {
        // Every emission clears the holder, whatever its value.
        betReceiptResultReceiver.received.collectLatest {
            overAskDataManager.clear()
        }
    }
}
