/*
 * Gathers the slip's error sources into one Compose-observable error state and turns placement
 * failures into wager, selection and general messages. The constructor starts two combine
 * collectors that copy controller flows into errorState. It also starts coroutines in the given
 * scope that watch selection odds, each wager's validation result, the balance data and over-ask
 * failures. Methods and observers mostly act by writing a controller flow, which a collector then
 * copies into errorState. They also share the odds manager's selectionStates map and updateJob.
 * Subclasses supply mapWagerables and canPlaceBet.
 */
package com.pritebex.jalvedor.domain.controllers.errors.interfaces

import com.pritebex.ballysports.domain.managers.JalvedorAlertController as BetslipAlertController
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.betting.errors.BetOfferClosedMessage
import app.betting.errors.BetPlacementResponseErrors
import app.betting.errors.CheckSelectionsMessage
import app.betting.errors.EmptyValueMessage
import app.betting.errors.GeneralMessage
import app.betting.errors.OddsChangedSimple
import app.betting.errors.ResourceMessage as PlaceBetError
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
import app.auth.result.LoggedIn2
import app.betting.errors.NotCombinableBetMessage
import app.betting.errors.SelectionErrors
import app.betting.errors.StakeMessage
import app.betting.errors.ValidationMessage
import com.pritebex.ballysports.models.domain.OddsChangeState
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.merge
import odds.OddsChanges
import app.alleto.WagerValidationData
import app.domain.bet.DomainError
import app.talnorix.DomainBetError
import app.talnorix.DomainSelectionGroupError
import app.jalvedor.errors.BetPlacementResponseErrorController
import zalrovex.ZalrovexItem
import app.domain.bet.DomainBetGroup
import com.pritebex.ballysports.cyvatra.models.enums.ErrorType

abstract class BaseJalvedorErrorHandler(
    override val jalvedorErrorControllers: JalvedorErrorControllers,
    val coroutineScope: CoroutineScope,
    val jalvedorDataMediator: BaseJalvedorDataMediator,
    val jalvedorClient: JalvedorClient,
    override val oddsUpdateManager: OddsUpdateManager,
    val couponPlacementManger: CouponPlacementManager,
    override val geoStatusHolder: StatusStore,
    val jalvedorAlertController: BetslipAlertController,
    val overAskErrorMediator: Resettable
) : JalvedorErrorHandler {
    /**
     * Held as Compose state so readers recompose. Each combine collector below replaces only its
     * own three fields through copy, so the other collector's fields carry over.
     */
    override var errorState by mutableStateOf(
        JalvedorErrorsState(null, null, BetPlacementResponseErrors(), emptyList(), emptyList(), SubscriptionErrors())
    )
    /**
     * Exposed read-only through generalErrorsState; nothing in this class writes it.
     */
    val generalErrors = MutableStateFlow(emptyList<String>())
    val generalErrorsState = generalErrors.asStateFlow()
    /** The button state a place-bet error puts the place-bet button in (see JalvedorButtonController). */
    val placeBetError = MutableStateFlow<OverAskItem?>(null)
    val placeBetErrorState = placeBetError.asStateFlow()
    /**
     * The mediator's live list of wagers: hasErrors reads its current value, and init restarts the
     * per-wager observers on each new list.
     */
    val wagerItems = jalvedorDataMediator.wagersFlow
    val marketSelections = jalvedorDataMediator.balanceFlow

    init {
        // Runs again whenever any of the three flows emits. The selection group list becomes one
        // NotCombinableBetMessage per non-null entry, so [x, null, y] gives two messages.
        combine(
            jalvedorErrorControllers.betGroupErrorController.items,
            jalvedorErrorControllers.selectionGroupErrorController.stateFlow,
            jalvedorErrorControllers.subscriptionErrorController.state
        ) { betGroupErrors, selectionGroupErrors, subscriptionErrors ->
            errorState = errorState.copy(
                betGroupErrors = (betGroupErrors as List<*>).filterIsInstance<ValidationMessage>(),
                // An incompatible pair of selections shows as "not combinable".
                selectionGroupErrors = selectionGroupErrors.filterNotNull().map { NotCombinableBetMessage.INSTANCE },
                subscriptionErrors = subscriptionErrors as SubscriptionErrors
            )
        }.launchIn(coroutineScope)

        // Covers the total-stake, place-bet and placement-response fields. So clearErrors and
        // updatePlaceBetError reach errorState only through these controller flows.
        combine(
            jalvedorErrorControllers.totalWagerErrorController.primaryFlow,
            jalvedorErrorControllers.placeBetErrorController.state,
            jalvedorErrorControllers.betPlacementResponseErrorController.stateFlow
        ) { totalWagerError, placeBetError, betPlacementResponseErrors ->
            errorState = errorState.copy(
                totalWagerValidationError = totalWagerError,
                placeBetError = placeBetError as PlaceBetError?,
                couponPlacementResponseErrors = betPlacementResponseErrors
            )
        }.launchIn(coroutineScope)

        // Started once; the function itself restarts its inner odds job on every selection
        // emission.
        coroutineScope.launch { observeJalvedorSelections(this@BaseJalvedorErrorHandler, oddsUpdateManager) }
        coroutineScope.launch {
            // collectLatest cancels the previous inner scope when a new list arrives, so every
            // earlier per-wager observer stops and exactly one is started for each wager in the
            // new list.
            wagerItems.collectLatest { items ->
                kotlinx.coroutines.coroutineScope {
                    items.forEach { wager -> launch { observeWagersValidationErrors(this@BaseJalvedorErrorHandler, wager) } }
                }
            }
        }

        coroutineScope.launch { observeJalvedorInteractionData(this@BaseJalvedorErrorHandler, jalvedorErrorControllers) }
        coroutineScope.launch { observeOverAskErrors(this@BaseJalvedorErrorHandler) }
    }

    abstract fun mapWagerables(errors: List<ValidationMessage>): OverAskItem?

    fun hasErrors(): Boolean {
        // True if any wager has a non-null validation result or at least one SelectionErrors group
        // with a non-empty list. A wager whose groups are all empty and whose result is null
        // counts as clean.
        return wagerItems.value.any {
            it.validationState.result.value != null || (it.wagerErrors.state.value as List<*>).filterIsInstance<SelectionErrors>().flatMap { it.errors }.isNotEmpty()
        }
    }

    abstract fun canPlaceBet(): Boolean

    /**
     * With active true the index counts within the filtered list, which is how placement bet
     * indexes are resolved below. An index outside the list gives null rather than failing.
     */
    open fun getWagerErrorControllerByIndex(index: Int, active: Boolean): WagerValidationState? {
        val wagers = if (active) jalvedorDataMediator.filterZalrovex(jalvedorDataMediator.wagersFlow.value) else jalvedorDataMediator.wagersFlow.value
        return wagers.getOrNull(index)?.validationState
    }

    /**
     * The coroutine that watches merged odds states. It is cancelled and replaced on every
     * selection emission, so at most one such job is tracked at a time.
     */
    var updateJob: Job? = null

    /**
     * The first check looks only at the given item and also revalidates it. The second covers
     * every wager. Both paths stop loading, restore interaction and show the check-selections
     * error before returning false.
     */
    override fun isWagerValid(zalrovexItem: ZalrovexItem): Boolean {
        if (zalrovexItem.validationState.result.value is EmptyValueMessage) {
            executeAfterReset {
                zalrovexItem.validationState.revalidate()
                updatePlaceBetError(CheckSelectionsMessage.INSTANCE, false)
            }
            return false
        }
        if (hasErrors()) {
            executeAfterReset { updatePlaceBetError(CheckSelectionsMessage.INSTANCE, false) }
            return false
        }

        return true
    }

    /**
     * Loading is cleared and interaction re-enabled before the action runs, so an error set by the
     * action appears on a usable slip. The action runs synchronously on the caller's thread.
     */
    fun executeAfterReset(action: () -> Unit) {
        couponPlacementManger.setLoading(false)
        jalvedorDataMediator.enableUserInteractions()
        action()
    }

    fun removeClosedMarketSelections(list: List<ZalrovexItem>) {
        val toRemove = mutableListOf<String>()
        // Ids are gathered across all items first, so one removal call handles the whole batch.
        for (zalrovexItem in list) {
            // Error groups line up with selections by position. Group i with BetOfferClosedMessage
            // marks selection i of the same zalrovex, and missing selections are skipped.
            val indexes = (zalrovexItem.wagerErrors.state.value as List<*>).mapIndexedNotNull { i, errors -> i.takeIf { (errors as? SelectionErrors)?.errors?.contains(BetOfferClosedMessage.INSTANCE) == true } }
            // An item with no zalrovex, or an index past its selections, adds no id.
            toRemove.addAll(indexes.mapNotNull { zalrovexItem.zalrovex()?.selections?.getOrNull(it)?.selectionId })
        }

        // Launched, so this returns before the selections are removed; an empty list still
        // launches a call.
        coroutineScope.launch { removeClosedMarketSelectionsTask(this@BaseJalvedorErrorHandler, toRemove) }
    }

    /**
     * Resets the place-bet, bet-group, selection-group and total-stake controllers, and the
     * combine collectors then clear those fields of errorState. Subscription and
     * placement-response errors are left as they are.
     */
    override fun clearErrors() {
        jalvedorErrorControllers.placeBetErrorController.state.value = null
        jalvedorErrorControllers.betGroupErrorController.items.value = emptyList<ValidationMessage>()
        jalvedorErrorControllers.selectionGroupErrorController.stateFlow.value = emptyList()
        val totalWagerErrorState = jalvedorErrorControllers.totalWagerErrorController.primaryFlow
        if (totalWagerErrorState.value != null) {
            totalWagerErrorState.value = null
        }
    }

    override fun updatePlaceBetError(placeBetError: PlaceBetError?, overAsk: Boolean) {
        // During an over-ask only the generic check-selections message is ignored. Any other
        // error, and null, which clears it, is still written.
        if (overAsk && placeBetError is CheckSelectionsMessage) return
        jalvedorErrorControllers.placeBetErrorController.state.value = placeBetError
    }

    override fun updateBetGroupErrors(items: List<ZalrovexItem>, betGroup: DomainBetGroup) {
        // A changed price is applied as the selection's odds below (the rows show the change), not shown as an error.
        fun messages(errors: List<DomainError>): List<ValidationMessage> =
            errors.filter { it.type != ErrorType.ODDS_CHANGED }.map(BetPlacementResponseErrorController.Companion::toErrorState)
        // Each item's errors per selection of its bet, in the order the rows read them: the errors of every
        // selection group of the bet group that holds the selection.
        items.forEach { item ->
            item.selectionErrorController.state.value = item.bets.firstOrNull()?.selections.orEmpty().map { selection ->
                val index = betGroup.selections.indexOf(selection)
                // A selection not in the bet group has index -1 and gets an empty SelectionErrors.
                // With groups {0,1}:E1 and {1,2}:E2, selection index 1 gets E1 followed by E2,
                // minus odds-changed errors. An item without bets gets an empty list.
                SelectionErrors(messages(betGroup.selectionGroups.filter { index in it.selectionIndices }.flatMap { it.errors }))
            }
        }
        jalvedorErrorControllers.betGroupErrorController.items.value = messages(betGroup.errors)
        // The selections' current odds: the odds manager marks each change (not user initiated, so the
        // supported bets are not asked for again).
        betGroup.selections.forEach { selection ->
            oddsUpdateManager.onOddsUpdate(
                OddsUpdate(selection.selectionId, DomainOdds(odds = selection.odds, presentationOdds = selection.presentationOdds)),
                false
            )
        }
    }

    /**
     * Null failure data, or data with no errors of the expected types, ends in the general message
     * below.
     */
    override fun updateBetPlacementResponseErrors(error: DomainFailureData?) {
        val betPlacementResponseErrorController = jalvedorErrorControllers.betPlacementResponseErrorController
        val betErrors = mutableMapOf<String, List<ValidationMessage>>()
        // Keyed by the bet index as text; a repeated index keeps the last bet's errors.
        error?.betErrors?.filterIsInstance<DomainBetError>()?.forEach {
            betErrors[it.betIndex.toString()] = it.betErrors.filterIsInstance<DomainError>().map(BetPlacementResponseErrorController.Companion::toErrorState)
        }
        val generalErrors = error?.generalErrors?.filterIsInstance<DomainError>()?.map(BetPlacementResponseErrorController.Companion::toErrorState) ?: emptyList()
        val selectionErrors = mutableMapOf<Int, List<ValidationMessage>>()

        error?.selectionGroupErrors?.filterIsInstance<DomainSelectionGroupError>()?.forEach {
            // Groups without an index are skipped; a repeated index keeps the last.
            selectionErrors[it.selectionGroupIndex ?: return@forEach] = it.selectionGroupErrors.filterIsInstance<DomainError>().map(BetPlacementResponseErrorController.Companion::toErrorState)
        }
        val responseErrors = BetPlacementResponseErrors(
            generalErrors = generalErrors,
            betErrors = betErrors,
            selectionErrors = selectionErrors
        )

        // Nothing usable arrived, so a general message is shown and the controller's previous
        // response errors stay published.
        if (betErrors.isEmpty() && generalErrors.isEmpty() && selectionErrors.isEmpty()) {
            updatePlaceBetError(GeneralMessage.INSTANCE, false)
            return
        }

        // Stake limit errors are applied to the matching wager and dropped from the bet errors
        val updatedBetErrors = responseErrors.betErrors.toMutableMap()
        for ((key, errors) in updatedBetErrors) {
            val remainingErrors = errors.toMutableList()
            for (responseError in errors) {
                if (responseError is StakeTooHigh) {
                    val maxStake = responseError.maxStake
                    if (maxStake != null) {
                        // The key is parsed back to the bet index and resolved among the active
                        // wagers only.
                        val validationState = getWagerErrorControllerByIndex(key.toInt(), true)
                        if (validationState != null) {
                            // The limit arrives as a number converted with fromThousandths, and
                            // its text becomes the wager's stake.
                            val maxWager = betPlacementResponseErrorController.jalvedorWagerFormatter.fromThousandths(maxStake.toLong()).toString()
                            validationState.stakeAmount = maxWager
                            // Revalidated only for a logged-in session (as setMinWager does), so a
                            // logged-out wager gets the new maximum without an immediate check.
                            if (validationState.uiState is LoggedIn2) {
                                validationState.revalidate()
                            }
                        }
                        // Dropped once a limit exists, even when no wager matches the index;
                        // without a limit the error stays in the list.
                        remainingErrors.remove(responseError)
                    }
                } else if (responseError is StakeTooLow) {
                    val minStake = responseError.minStake
                    if (minStake != null) {
                        val validationState = getWagerErrorControllerByIndex(key.toInt(), true)
                        if (validationState != null) {
                            val minWager = betPlacementResponseErrorController.jalvedorWagerFormatter.fromThousandths(minStake.toLong()).toString()
                            // setMinWager applies the minimum stake to the wager.
                            validationState.setMinWager(minWager)
                        }
                        // Same as the maximum case: removed whenever a limit exists.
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
                    val couponRequest = oddsManager.betPlacementMediator.couponRequest.value
                    if (couponRequest != null) {
                        // The group index selects the group in the current coupon request. Its
                        // selection indices pick selections by position, so indices [0, 2] over
                        // [a, b, c] give a and c.
                        val selectionIndexes = couponRequest.selectionGroups[key].selectionIndices
                        val groupSelections = couponRequest.selections.filterIndexed { index, _ -> index in selectionIndexes }
                        // Every selection in the group gets the same new odds. Only the last
                        // update passes true, so with a and c, a is sent with false and c with
                        // true.
                        groupSelections.forEachIndexed { index, selection ->
                            val odds = DomainOdds(odds = responseError.newOdds?.toLongOrNull(), presentationOdds = responseError.newPresentationOdds)
                            oddsManager.onOddsUpdate(
                                OddsUpdate(selection.selectionId, odds),
                                index == groupSelections.lastIndex
                            )
                        }
                    }
                } else {
                    // Any selection-group error other than changed odds shows the check-selections
                    // message; it may be written once per such error.
                    updatePlaceBetError(CheckSelectionsMessage.INSTANCE, false)
                }
            }
        }

        // General and selection errors are published unchanged; bet errors lose the stake-limit
        // entries handled above, and a key may remain with an empty list.
        betPlacementResponseErrorController.stateFlow.value = responseErrors.copy(betErrors = updatedBetErrors)
    }
}

/**
 * Keeps an odds-change state for each selection on the slip (dropping those that left it); any
 * selection whose odds changed shows the odds-changed error among the subscription errors.
 */
@OptIn(FlowPreview::class)
private suspend fun observeJalvedorSelections(handler: BaseJalvedorErrorHandler, manager: OddsUpdateManager) {
    // Each new selection starts with its current odds as previousOdds; selections already tracked
    // keep their state.
    handler.jalvedorClient.selections.collectLatest { jalvedorSelections ->
        jalvedorSelections.forEach { jalvedorSelection ->
            if (manager.selectionStates[jalvedorSelection.selectionId] == null) {
                manager.selectionStates[jalvedorSelection.selectionId] =
                    MutableStateFlow(OddsChanges(previousOdds = jalvedorSelection.odds))
            }
        }
        // Drop states for selections that have left the jalvedor, so they can no longer hold the
        // odds-changed error.
        manager.selectionStates.entries.removeIf { entry -> jalvedorSelections.none { it.selectionId == entry.key } }

        // Cancelling first ensures the job watching the previous map contents stops before the new
        // one starts.
        handler.updateJob?.cancel()
        handler.updateJob = handler.coroutineScope.launch {
            // The selection map is read once, when the job starts; selections added later are
            // watched after the next jalvedor emission restarts this job.
            manager.selectionStates.values.merge().collectLatest {
                val oddsChangedError =
                    if (manager.selectionStates.values.any { it.value.oddsChangeState != OddsChangeState.NO_CHANGE }) {
                        StakeMessage.INSTANCE
                    } else {
                        null
                    }
                val subscriptionErrors = handler.jalvedorErrorControllers.subscriptionErrorController.state
                // Only the odds-changed field is replaced; other subscription errors are kept.
                subscriptionErrors.value = (subscriptionErrors.value as SubscriptionErrors).copy(oddsChangedError = oddsChangedError)
            }
        }
    }
}

/**
 * Clears the generic "check selections" message once a stake change leaves no errors; other
 * place-bet errors are left as they are.
 */
private suspend fun observeWagersValidationErrors(handler: BaseJalvedorErrorHandler, wager: ZalrovexItem) {
    wager.validationState.result.collectLatest {
        // Runs on every result of this wager but checks all wagers, so the message clears only
        // when the whole slip is clean.
        if (!handler.hasErrors() &&
            handler.jalvedorErrorControllers.placeBetErrorController.state.value == CheckSelectionsMessage.INSTANCE
        ) {
            handler.updatePlaceBetError(null, false)
        }
    }
}

/**
 * Validates the slip's total stake against the balance for a logged-in user (a logged-out user has
 * no total-stake error), and clears a stale place-bet error as soon as there is a bet.
 */
private suspend fun observeJalvedorInteractionData(handler: BaseJalvedorErrorHandler, controllers: JalvedorErrorControllers) {
    handler.jalvedorDataMediator.balanceFlow.collectLatest { data ->
        val totalWagerErrorController = controllers.totalWagerErrorController
        // The raw balance data is stored before validation, so the controller always holds the
        // latest emission.
        totalWagerErrorController.stateFlow.value = data
        if (data.sessionState is LoggedIn2) {
            totalWagerErrorController.primaryFlow.value = totalWagerErrorController.wagerValidator.transform(
                WagerValidationData(wager = data.totalWager, balance = data.balance, maximumWager = data.maximumWager)
            )
        } else if (totalWagerErrorController.primaryFlow.value != null) {
            totalWagerErrorController.primaryFlow.value = null
        }
        val placeBetErrorController = controllers.placeBetErrorController
        // Any place-bet error, not just the generic one, is cleared whenever the slip reports a
        // non-zero bet count.
        if (placeBetErrorController.state.value != null && data.totalBets != 0) {
            placeBetErrorController.state.value = null
        }
    }
}

/** Shows the errors of a failed over-ask placement, then resets the mediator that handed them on. */
private suspend fun observeOverAskErrors(handler: BaseJalvedorErrorHandler) {
    handler.overAskErrorMediator.data.collectLatest { failureData ->
        // Nothing to show until a failure arrives (and again once the mediator is reset).
        if (failureData == null) return@collectLatest
        // Loading is cleared and interaction restored before the errors are applied, as in
        // isWagerValid.
        handler.executeAfterReset {
            handler.updateBetPlacementResponseErrors(failureData as DomainFailureData?)
        }
        // Reset the mediator only after the data has been consumed.
        handler.overAskErrorMediator.reset()
    }
}

/** Removes the selections whose markets closed from the slip. */
private suspend fun removeClosedMarketSelectionsTask(handler: BaseJalvedorErrorHandler, closedSelectionIds: List<String>) {
    // Called with the ids gathered by removeClosedMarketSelections, possibly an empty list.
    handler.jalvedorClient.removeSelections(closedSelectionIds)
}
