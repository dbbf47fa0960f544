/*
 * Gathers error streams from several controllers into one Compose-held error state, a flat list of
 * general errors and a single betslip message. Subclasses start the work by calling the protected
 * observe functions, each of which launches long-running collectors on coroutineScope. Odds
 * changes on jalvedor selections are turned into an odds-changed error on the subscription
 * controller. That error then flows back through observeJalvedorErrors and can switch off coupon
 * placement. Wager validation results update each wager's view model and may clear the place-bet
 * error raised by isWagerValid.
 */
package com.pritebex.jalvedor.domain.controllers.errors.interfaces

import androidx.compose.runtime.mutableStateOf
import auth.LoggedIn
import app.betting.errors.CheckSelectionsMessage
import app.betting.errors.ResourceMessage
import betting.SelectionError
import app.betting.errors.StakeMessage
import com.pritebex.ballysports.cyvatra.client.JalvedorClient
import com.pritebex.ballysports.models.domain.OddsChangeState
import com.pritebex.ballysports.models.domain.jalvedor.JalvedorSelection
import com.pritebex.jalvedor.domain.controllers.errors.WagerErrorController
import com.pritebex.jalvedor.domain.models.errors.JalvedorErrorsState
import app.jalvedor.errors.JalvedorErrorControllers
import app.alleto.JalvedorInteractionData
import app.alleto.WagerValidationData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flattenMerge
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.LogPrinter
import logging.Logger
import messages.BetslipErrorMessage
import jalvedor.odds.OddsUpdateManager
import odds.OddsChanges
import app.placement.result.DomainFailureData
import wagers.WagerableItem

/**
 * Subclasses decide how errors map to a message, how a reset works, whether interaction is enabled
 * and how place-bet errors are shown. The shared state below is written by several collectors
 * running at the same time.
 */
abstract class BaseJalvedorErrorHandler(
    private val errorControllers: JalvedorErrorControllers,
    protected val coroutineScope: CoroutineScope,
    private val jalvedorDataMediator: JalvedorDataMediator,
    protected val jalvedorClient: JalvedorClient,
    private val oddsUpdateManager: OddsUpdateManager,
    protected val couponPlacementManager: CouponPlacementManager,
    private val overAskErrorManager: OverAskErrorManager,
    protected val wagerItems: StateFlow<List<WagerableItem>>,
) {

    /**
     * This is only a read-only view, so writes go through
     * jalvedorDataMediator.interactionDataFlow.update, as in isWagerValid.
     */
    private val interactionData: StateFlow<JalvedorInteractionData> =
        jalvedorDataMediator.interactionDataFlow.asStateFlow()

    /**
     * Each combine in observeJalvedorErrors copies only its own fields into this state, so the two
     * pipelines keep each other's parts.
     */
    private val errorState = mutableStateOf(JalvedorErrorsState())

    /**
     * Rebuilt from errorState.toList() after every change from either combine pipeline.
     */
    protected val mutableGeneralErrors = MutableStateFlow<List<Any>>(emptyList())

    protected val mutableErrorMessage = MutableStateFlow<BetslipErrorMessage?>(null)

    /**
     * Holds the current odds watcher, which is replaced on each selections emission.
     */
    private var updateJob: Job? = null

    abstract fun hasErrors(): Boolean

    abstract fun getWagerErrorControllerByIndex(index: Int, isChecked: Boolean): WagerErrorController?

    protected abstract fun getErrorMessage(errors: List<SelectionError>): BetslipErrorMessage?

    abstract fun resetErrors(withAction: (() -> Unit)?)

    protected abstract fun isInteractionEnabled(): Boolean

    abstract fun updatePlaceBetError2(
        placeBetError: ResourceMessage?,
        withInteractionEnabled: Boolean = false
    )

    /**
     * Returns the result of the wager's own validation and uses the callbacks for side effects.
     * For example, if wagerFieldErrorIndex is 1 and the failing wager is at index 2, the first
     * call only moves the index to 2 and a second call shows CheckSelectionsMessage. A wager
     * missing from wagerItems gives index -1.
     */
    fun isWagerValid(wagerItem: WagerableItem): Boolean = wagerItem.let { item ->
        item.validation.validate(
            onWagerError = {
                val index = wagerItems.value.indexOf(item)
                // First move the focus to the failing wager, then report the error on the next attempt
                if (interactionData.value.wagerFieldErrorIndex != index) {
                    jalvedorDataMediator.interactionDataFlow.update {
                        it.copy(wagerFieldErrorIndex = index)
                    }
                } else {
                    updatePlaceBetError2(CheckSelectionsMessage, isInteractionEnabled())
                }
            },
            onSelectionsError = {
                updatePlaceBetError2(CheckSelectionsMessage, isInteractionEnabled())
            }
        )
    }

    /**
     * combine emits only after each of its three sources has emitted at least once, then again on
     * any change.
     */
    protected fun observeJalvedorErrors() {
        errorControllers.run {
            combine(
                betGroupErrorController.errors,
                selectionGroupErrorController.errors,
                subscriptionErrorController.errors
            ) { betGroupErrors, selectionGroupErrors, subscriptionErrors ->
                errorState.value = errorState.value.copy(
                    betGroupErrors = betGroupErrors,
                    selectionGroupErrors = selectionGroupErrors,
                    subscriptionErrors = subscriptionErrors
                )
                mutableGeneralErrors.value = errorState.value.toList()
                // The odds-changed error is added through listOfNotNull, so when it is null it
                // adds nothing to the list.
                val errors = betGroupErrors.filterIsInstance<SelectionError>() +
                        subscriptionErrors.errors.filterIsInstance<SelectionError>() +
                        listOfNotNull(subscriptionErrors.oddsChangedError)
                // StakeMessage is also the odds-changed error set by observeJalvedorSelections.
                // Nothing in this class sets enabled back to true.
                if (errors.contains(StakeMessage)) {
                    couponPlacementManager.enabled = false
                }
                // Recomputed on every emission, so the message can go back to null.
                mutableErrorMessage.value = getErrorMessage(errors)
            }.launchIn(coroutineScope)

            combine(
                totalWagerErrorController.error,
                placeBetErrorController.errors,
                betPlacementResponseErrorController.errors
            ) { betValidationErrors, jalvedorPlaceBetErrors, betPlacementErrors ->
                errorState.value = errorState.value.copy(
                    totalWagerValidationError = betValidationErrors,
                    placeBetError = jalvedorPlaceBetErrors,
                    couponPlacementResponseErrors = betPlacementErrors
                )
                mutableGeneralErrors.value = errorState.value.toList()
            }.launchIn(coroutineScope)
        }
    }

    /**
     * collectLatest drops any unfinished handling of older interaction data when newer data
     * arrives.
     */
    protected fun observeJalvedorInteractionData() {
        errorControllers.let { controllers ->
            coroutineScope.launch {
                interactionData.collectLatest { data ->
                    val totalWagerErrorController = controllers.totalWagerErrorController
                    // The data is copied in first, so the validator reads the latest total wager,
                    // balance and maximum.
                    totalWagerErrorController.interactionData.value = data
                    // The total wager is only validated for a logged-in user
                    if (totalWagerErrorController.interactionData.value.userState is LoggedIn) {
                        val value = totalWagerErrorController.interactionData.value
                        totalWagerErrorController.error.value =
                            totalWagerErrorController.wagerValidator.validate(
                                WagerValidationData(
                                    wager = value.totalWager,
                                    balance = value.balance,
                                    maximumWager = value.maximumWager
                                )
                            )
                    } else if (totalWagerErrorController.error.value != null) {
                        // The error is written only when one exists, which avoids a redundant
                        // state write.
                        totalWagerErrorController.error.value = null
                    }

                    val placeBetErrorController = controllers.placeBetErrorController
                    // A place-bet error is cleared once any bets exist. For example, totalBets 3
                    // with an error set gives null, while totalBets 0 keeps the error.
                    if (placeBetErrorController.errors.value != null && data.totalBets != 0) {
                        placeBetErrorController.mutableErrors.value = null
                    }
                }
            }
        }
    }

    @OptIn(FlowPreview::class)
    protected fun observeJalvedorSelections() {
        oddsUpdateManager.let { manager ->
            coroutineScope.launch {
                // State is created only for new selection ids, using their current odds. Existing
                // states are kept so their change state survives each new list.
                jalvedorClient.selections.collectLatest { jalvedorSelections ->
                    jalvedorSelections.forEach { jalvedorSelection: JalvedorSelection ->
                        if (manager.selectionStates[jalvedorSelection.selectionId] == null) {
                            manager.selectionStates[jalvedorSelection.selectionId] =
                                MutableStateFlow(OddsChanges(odds = jalvedorSelection.odds))
                        }
                    }
                    // Drop states for selections that have left the jalvedor, so they can no longer
                    // hold the odds-changed error.
                    manager.selectionStates.entries.removeIf { entry ->
                        !jalvedorClient.selections.value.map { it.selectionId }.contains(entry.key)
                    }

                    // The old watcher is cancelled so that only one job collects odds changes.
                    updateJob?.cancel()

                    updateJob = coroutineScope.launch {
                        // The selection map is read once, when the job starts. Any selection's
                        // odds change triggers a re-check, but selections added later are only
                        // watched after the next jalvedor emission restarts this job.
                        merge(oddsUpdateManager.selectionStates.values.merge())
                            .collectLatest {
                                // The whole map is re-read on any single emission, so the error
                                // reflects all selections. For example, three selections where one
                                // is not NO_CHANGE give StakeMessage.
                                val selectionStates = oddsUpdateManager.selectionStates
                                Logger.tag("OddsUpdateManager")
                                LogPrinter.debug(selectionStates.values.map { it.value })
                                val oddsChangedError =
                                    if (selectionStates.values.any { it.value.oddsChangeState != OddsChangeState.NO_CHANGE }) {
                                        StakeMessage
                                    } else {
                                        null
                                    }
                                // copy keeps the other subscription errors and replaces only
                                // oddsChangedError. The result feeds back into the first combine.
                                val subscriptionErrorController = errorControllers.subscriptionErrorController
                                subscriptionErrorController.mutableErrors.value =
                                    subscriptionErrorController.errors.value.copy(oddsChangedError = oddsChangedError)
                            }
                    }
                }
            }
        }
    }

    protected fun observeOverAskErrors() {
        coroutineScope.launch {
            // Each failure is passed as the action given to resetErrors, and the manager is reset
            // afterwards.
            overAskErrorManager.data.collectLatest { failureData ->
                resetErrors {
                    updateBetPlacementResponseErrors(failureData)
                }
                overAskErrorManager.reset()
            }
        }
    }

    /**
     * When the list changes, collectLatest cancels the inner coroutineScope and all of its
     * per-wager collectors, then starts new ones for the new list.
     */
    protected fun observeWagersValidationErrors() {
        coroutineScope.launch {
            wagerItems.collectLatest { items ->
                kotlinx.coroutines.coroutineScope {
                items.forEach { wagerItem ->
                    launch {
                        // Any validation error marks the view model as cashing out, and the view
                        // model then refreshes its action.
                        wagerItem.validation.errors.collectLatest { wagerValidationItemError ->
                            wagerItem.viewModel.isCashingOut = wagerValidationItemError != null
                            wagerItem.viewModel.updateAction()

                            // This clears only the CheckSelectionsMessage raised by isWagerValid,
                            // once no errors remain. Other place-bet errors are kept.
                            if (!hasErrors() && errorControllers.placeBetErrorController.errors.value == CheckSelectionsMessage) {
                                updatePlaceBetError2(null, false)
                            }
                        }
                    }
                }
                }
            }
        }
    }

    /**
     * The removal runs in coroutineScope, so this returns before the selections are removed.
     */
    fun removeClosedMarketSelections(closedSelectionIds: List<String>) {
        coroutineScope.launch {
            jalvedorClient.removeSelections(closedSelectionIds)
        }
    }

    /**
     * Null failure data does nothing. Otherwise the index lookup and the place-bet error updater
     * are passed in as function references.
     */
    fun updateBetPlacementResponseErrors(failureData: DomainFailureData?) {
        failureData?.let { data ->
            errorControllers.betPlacementResponseErrorController.update(
                data,
                ::getWagerErrorControllerByIndex,
                ::updatePlaceBetError2
            )
        }
    }
}
