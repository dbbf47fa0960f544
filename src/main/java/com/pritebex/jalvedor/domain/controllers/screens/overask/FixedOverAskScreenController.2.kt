package com.pritebex.jalvedor.domain.controllers.screens.overask

import account.SessionManager
import analytics.events.TapViewOverAskBets
import android.content.Context
import app.compose.runtime.i0
import com.pritebex.ballysports.cyvatra.repositories.CouponRepository
import com.pritebex.ballysports.cyvatra.repositories.subscriptions.BettingUpdatesRepository
import com.pritebex.jalvedor.domain.managers.ReAddSelectionsManager
import com.pritebex.jalvedor.presentation.models.actions.overask.FixedOverAskAction
import controller.OverAskController
import jalvedor.odds.OverAskStateHolder
import kambi.KambiManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import logging.CrashlyticsLogger
import mediator.BetReceiptResultReceiver
import navigation.BottomNavigationContract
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

    private var pendingCouponsJob: i0? = null

    private val observedOverAskState = MutableStateFlow<FixedOverAskState?>(null)

    override val screenState: StateFlow<FixedOverAskState?> = observedOverAskState.asStateFlow()

    private val controllerScope = SupervisorJob()

    /**
     * Each observer's parent is controllerScope rather than coroutineScope's own job, so one
     * failing observer does not cancel the others, and only dispose() stops all of them.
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

    /**
     * A null or empty result leaves the coupons already held unchanged.
     */
    private suspend fun getPendingCoupons(token: String) {
        couponRepository.getPendingCoupons(token)?.let { coupons ->
            if (coupons.isNotEmpty()) {
                overAskDataManager.addCoupons(coupons)
            }
        }
    }

    override fun dispose() {
        controllerScope.cancel()
    }

    override suspend fun handleAction(action: FixedOverAskAction) {
        when (action) {
            FixedOverAskAction.VIEW_MY_BETS -> {
                // With no state there is no priority to resolve, but the tap is still logged and
                // the tab still switches.
                val state = observedOverAskState.value?.uiState
                val section = state?.let { context.getString(it.priority) }.orEmpty()
                crashlyticsLogger.logLog(TapViewOverAskBets(section))
                bottomNavigationContract.selectTab("sports_my_bets", true)
                // Bets still awaiting approval keep the over-ask data alive
                if (state !is AwaitingApprovalState) {
                    overAskDataManager.clear()
                }
            }

            // Unlike VIEW_MY_BETS, dismissing clears even while bets await approval.
            FixedOverAskAction.DISMISS -> overAskDataManager.clear()

            FixedOverAskAction.RE_ADD_SELECTIONS -> {
                // Null when there is no state; it is passed on as null rather than as an empty
                // list.
                val selections = observedOverAskState.value?.couponData
                    ?.flatMap { it.bets }
                reAddSelectionsManager.reAddSelections(selections)
                // Clearing comes after the selections are read, so the bets re-added are the ones
                // that were shown.
                overAskDataManager.clear()
            }
        }
    }
}
