package com.pritebex.jalvedor.domain.controllers.errors.interfaces

import alerts.BetslipAlertController
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.betting.errors.BetOfferClosedMessage
import app.betting.errors.BetPlacementResponseErrors
import app.betting.errors.CheckSelectionsMessage
import app.betting.errors.EmptyValueMessage
import app.betting.errors.GeneralMessage
import app.betting.errors.OddsChangedSimple
import betsliperrors.PlaceBetError
import app.betting.errors.StakeTooHigh
import app.betting.errors.StakeTooLow
import app.betting.errors.SubscriptionErrors
import app.betting.errors.ValueMessageWithText
import com.pritebex.ballysports.cyvatra.client.JalvedorClient
import com.pritebex.jalvedor.domain.managers.CouponPlacementManager
import com.pritebex.jalvedor.domain.mediator.interfaces.BaseJalvedorDataMediator
import com.pritebex.jalvedor.domain.models.errors.JalvedorErrorsState
import app.jalvedor.errors.JalvedorErrorControllers
import app.jalvedor.errors.WagerValidationState
import status.StatusStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import app.domain.model2.DomainOdds
import jalvedor.odds.OddsUpdateManager
import odds.OddsUpdate
import app.jalvedor.state.OverAskItem
import contracts.Resettable
import app.placement.result.DomainFailureData
import stakeinput.MaxStakeInput
import zalrovex.ZalrovexItem

abstract class BaseJalvedorErrorHandler(
    val jalvedorErrorControllers: JalvedorErrorControllers,
    val coroutineScope: CoroutineScope,
    val jalvedorDataMediator: BaseJalvedorDataMediator,
    val jalvedorClient: JalvedorClient,
    val oddsUpdateManager: OddsUpdateManager,
    val couponPlacementManger: CouponPlacementManager,
    val geoStatusHolder: StatusStore,
    val jalvedorAlertController: BetslipAlertController,
    val overAskErrorMediator: Resettable
) {
    /**
     * This is written from two combine blocks, each copying in only its own three fields. The
     * other block's fields keep their latest values.
     */
    var errorState by mutableStateOf(
        JalvedorErrorsState(null, null, BetPlacementResponseErrors(), emptyList(), emptyList(), SubscriptionErrors())
    )
    val generalErrors = MutableStateFlow(emptyList<String>())
    val generalErrorsState = generalErrors.asStateFlow()
    val placeBetError = MutableStateFlow<PlaceBetError?>(null)
    val placeBetErrorState = placeBetError.asStateFlow()
    val wagerItems = jalvedorDataMediator.wagersFlow
    val marketSelections = jalvedorDataMediator.balanceFlow

    init {
        // Group and subscription errors are merged here. Nothing is emitted until all three
        // controllers have a value.
        combine(
            jalvedorErrorControllers.betGroupErrorController.state,
            jalvedorErrorControllers.selectionGroupErrorController.state,
            jalvedorErrorControllers.subscriptionErrorController.state
        ) { betGroupErrors, selectionGroupErrors, subscriptionErrors ->
            errorState = errorState.copy(
                betGroupErrors = betGroupErrors,
                selectionGroupErrors = selectionGroupErrors,
                subscriptionErrors = subscriptionErrors
            )
        }.launchIn(coroutineScope)

        combine(
            jalvedorErrorControllers.totalWagerErrorController.state,
            jalvedorErrorControllers.placeBetErrorController.state,
            jalvedorErrorControllers.betPlacementResponseErrorController.state
        ) { totalWagerError, placeBetError, betPlacementResponseErrors ->
            errorState = errorState.copy(
                totalWagerError = totalWagerError,
                placeBetError = placeBetError,
                betPlacementResponseErrors = betPlacementResponseErrors
            )
        }.launchIn(coroutineScope)

        coroutineScope.launch { observeJalvedorSelections(this@BaseJalvedorErrorHandler, oddsUpdateManager) }
        coroutineScope.launch {
            // collectLatest cancels every observer of the previous wager list when a new list
            // arrives, so only the current wagers are validated. The inner coroutineScope keeps
            // one child per wager alive until the next emission.
            wagerItems.collectLatest { items ->
                kotlinx.coroutines.coroutineScope {
                    items.forEach { wager -> launch { observeWagersValidationErrors(this@BaseJalvedorErrorHandler, wager) } }
                }
            }
        }

        coroutineScope.launch { observeJalvedorInteractionData(this@BaseJalvedorErrorHandler, jalvedorErrorControllers) }
        coroutineScope.launch { observeOverAskErrors(this@BaseJalvedorErrorHandler) }
    }

    abstract fun mapWagerables(wagerables: List<ZalrovexItem>): OverAskItem

    fun hasErrors(): Boolean {
        // This checks every wager in the flow, including inactive ones. A pending validation
        // result or any per-selection error counts.
        return wagerItems.value.any {
            it.validationState.result.value != null || it.wagerErrors.state.value.flatMap { it.errors }.isNotEmpty()
        }
    }

    abstract fun canPlaceBet(): Boolean

    open fun getWagerErrorControllerByIndex(index: Int, active: Boolean): WagerValidationState? {
        // When active is true, index counts only active wagers, matching the bet indexes in
        // placement responses. An out-of-range index yields null.
        val wagers = if (active) jalvedorDataMediator.filterActiveWagers(jalvedorDataMediator.wagersFlow.value) else jalvedorDataMediator.wagersFlow.value
        return wagers.getOrNull(index)?.validationState
    }

    var updateJob: Job? = null

    fun isWagerValid(zalrovexItem: ZalrovexItem): Boolean {
        // An empty stake forces revalidation so its message shows, and blocks placement even when
        // no other error exists.
        if (zalrovexItem.validationState.result.value is EmptyValueMessage) {
            executeAfterReset {
                zalrovexItem.validationState.revalidate()
                updatePlaceBetError(CheckSelectionsMessage, false)
            }
            return false
        }
        if (hasErrors()) {
            executeAfterReset { updatePlaceBetError(CheckSelectionsMessage, false) }
            return false
        }

        return true
    }

    /**
     * Loading is cleared and interaction re-enabled before the action, so the slip never stays
     * locked after a rejected placement.
     */
    fun executeAfterReset(action: () -> Unit) {
        couponPlacementManger.setLoading(false)
        jalvedorDataMediator.enableUserInteractions()
        action()
    }

    fun removeClosedMarketSelections(list: List<ZalrovexItem>) {
        val toRemove = mutableListOf<String>()
        for (zalrovexItem in list) {
            // Error groups line up with selections by position. Group i with BetOfferClosedMessage
            // marks selection i of the same zalrovex, and missing selections are skipped.
            val indexes = zalrovexItem.wagerErrors.mutableState.value.mapIndexedNotNull { i, errors -> i.takeIf { BetOfferClosedMessage in errors.errors } }
            toRemove.addAll(indexes.mapNotNull { zalrovexItem.zalrovex()?.selections?.getOrNull(it)?.selectionId })
        }

        coroutineScope.launch { removeClosedMarketSelectionsTask(this@BaseJalvedorErrorHandler, toRemove) }
    }

    fun clearErrors() {
        jalvedorErrorControllers.placeBetErrorController.mutableState.value = null
        jalvedorErrorControllers.betGroupErrorController.mutableState.value = emptyList()
        jalvedorErrorControllers.selectionGroupErrorController.mutableState.value = emptyList()
        val totalWagerErrorState = jalvedorErrorControllers.totalWagerErrorController.mutableState
        if (totalWagerErrorState.value != null) {
            totalWagerErrorState.value = null
        }
    }

    fun updatePlaceBetError(placeBetError: PlaceBetError?, overAsk: Boolean) {
        // During over-ask, CheckSelectionsMessage is ignored but any other error, or null, is
        // still applied.
        if (overAsk && placeBetError is CheckSelectionsMessage) return
        jalvedorErrorControllers.placeBetErrorController.mutableState.value = placeBetError
    }

    fun updateBetPlacementResponseErrors(error: DomainFailureData?) {
        val betPlacementResponseErrorController = jalvedorErrorControllers.betPlacementResponseErrorController
        val betErrors = mutableMapOf<String, List<ValueMessageWithText>>()
        error?.betErrors?.forEach {
            // Map keys are stringified indexes and are parsed back with toInt further down.
            betErrors[it.betIndex.toString()] = it.betErrors.map(betPlacementResponseErrorController::toErrorState)
        }
        val generalErrors = error?.generalErrors?.map(betPlacementResponseErrorController::toErrorState) ?: emptyList()
        val selectionErrors = mutableMapOf<String, List<ValueMessageWithText>>()

        error?.selectionGroupErrors?.forEach {
            selectionErrors[it.selectionGroupIndex.toString()] = it.selectionGroupErrors.map(betPlacementResponseErrorController::toErrorState)
        }
        val responseErrors = BetPlacementResponseErrors(
            generalErrors = generalErrors,
            betErrors = betErrors,
            selectionErrors = selectionErrors
        )

        // A null failure, or one with no errors of any kind, shows only GeneralMessage and leaves
        // the previous response errors in place.
        if (betErrors.isEmpty() && generalErrors.isEmpty() && selectionErrors.isEmpty()) {
            updatePlaceBetError(GeneralMessage, false)
            return
        }

        // Stake limit errors are applied to the matching wager and dropped from the bet errors
        val updatedBetErrors = responseErrors.betErrors.toMutableMap()
        // Each key is an active-wager index. A stake error is moved onto that wager's validation
        // state and dropped here only when it carries a limit. Without a limit it stays listed.
        for ((key, errors) in updatedBetErrors) {
            val remainingErrors = errors.toMutableList()
            for (responseError in errors) {
                if (responseError is StakeTooHigh) {
                    val maxStake = responseError.maxStake
                    if (maxStake != null) {
                        val validationState = getWagerErrorControllerByIndex(key.toInt(), true)
                        if (validationState != null) {
                            val maxWager = betPlacementResponseErrorController.wagerFormatter.format(maxStake.toLong()).toString()
                            validationState.maxWager = maxWager
                            // Only a MaxStakeInput is revalidated, so other inputs get the new
                            // maximum without an immediate check.
                            if (validationState.inputState is MaxStakeInput) {
                                validationState.revalidate()
                            }
                        }
                        remainingErrors.remove(responseError)
                    }
                } else if (responseError is StakeTooLow) {
                    val minStake = responseError.minStake
                    if (minStake != null) {
                        val validationState = getWagerErrorControllerByIndex(key.toInt(), true)
                        if (validationState != null) {
                            val minWager = betPlacementResponseErrorController.wagerFormatter.format(minStake.toLong()).toString()
                            validationState.updateMinWager(minWager)
                        }
                        remainingErrors.remove(responseError)
                    }
                }
            }
            updatedBetErrors[key] = remainingErrors
        }

        // Changed odds are pushed to the odds manager for every selection of the affected group
        for ((key, errors) in responseErrors.selectionErrors.toMutableMap()) {
            for (responseError in errors) {
                if (responseError is OddsChangedSimple) {
                    val oddsManager = betPlacementResponseErrorController.oddsUpdateManager
                    val couponRequest = oddsManager.couponPlacementRequest.state.value
                    if (couponRequest != null) {
                        // selectionIndexes picks this group's selections out of the request. Every
                        // one receives the same returned odds.
                        val selectionIndexes = couponRequest.selectionGroups[key.toInt()].selectionIndexes
                        val groupSelections = couponRequest.selections.filterIndexed { index, _ -> index in selectionIndexes }
                        groupSelections.forEachIndexed { index, selection ->
                            val odds = DomainOdds(responseError.odds?.toLong(), responseError.oddsFormat)
                            oddsManager.updateOdds(
                                OddsUpdate(selection.selectionId, odds),
                                index == groupSelections.lastIndex
                            )
                        }
                    }
                } else {
                    // Any selection error other than changed odds sets CheckSelectionsMessage.
                    updatePlaceBetError(CheckSelectionsMessage, false)
                }
            }
        }

        // Only bet errors are filtered. General and selection errors are stored exactly as
        // received, including OddsChangedSimple.
        betPlacementResponseErrorController.mutableState.value = responseErrors.copy(betErrors = updatedBetErrors)
    }
}
