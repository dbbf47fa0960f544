/*
 * Drives the full over-ask screen. It mirrors the holder's FullBet offer into screen state, tracks
 * the chosen option, and places that option when the over-ask button emits a HideSlipEvent. Only
 * observeOverAskData starts at construction, and each new offer restarts three child collectors:
 * balance, selected option and button events. A placement result is routed to the error, result
 * and placement mediators, and coupons still awaiting approval go back into the holder. After
 * every attempt, the placement manager's loading flag and blocking overlay are switched off.
 */
package com.pritebex.jalvedor.domain.controllers.screens.overask

import account.BalanceManager
import com.pritebex.jalvedor.domain.controllers.buttons.OverAskButtonController
import com.pritebex.jalvedor.domain.managers.OverAskPlacementManager
import com.pritebex.jalvedor.presentation.models.actions.overask.FullOverAskAction
import controller.OverAskController
import app.coupon.CouponData
import jalvedor.odds.CouponOddsApplier as BetReceiptDataManager
import jalvedor.odds.OverAskStateHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mediator.Mediator
import options.OptionsController
import app.placement.result.ApprovalPending
import app.placement.result.DomainFailureData
import app.placement.result.PlacementFailure
import app.placement.result.PlacementResult
import app.placement.result.PlacementResultFailure
import app.placement.result.PlacementResultSuccess
import app.placement.result.PlacementSuccess
import app.alleto.CouponsData
import app.sgp.FullOverAskState
import app.sgp.FullBet
import app.sgp.FullSendBet
import app.sgp.PreApprovedBet
import app.sgp.SendDifferenceBet
import app.currency.CurrencyFormatter
import app.jalvedor.state.OverAskFullSend
import app.jalvedor.state.OverAskNoOptionSelected
import app.jalvedor.state.OverAskPlaceBet
import app.jalvedor.state.OverAskSendDifference
import kotlinx.coroutines.flow.collectLatest
import slipevents.HideSlipEvent

internal class FullOverAskScreenController(
    val buttonController: OverAskButtonController,
    val optionsController: OptionsController,
    private val overAskPlacementManager: OverAskPlacementManager,
    private val overAskDataManager: OverAskStateHolder,
    private val balanceManager: BalanceManager,
    private val betReceiptDataManager: BetReceiptDataManager,
    private val couponPlacementMediator: Mediator<CouponsData?>,
    private val overAskResultMediator: Mediator<CouponsData?>,
    private val overAskErrorMediator: Mediator<DomainFailureData?>,
    private val coroutineScope: CoroutineScope
) : OverAskController<FullOverAskAction>() {

    /**
     * Starts from the default state. The collectors change it one field at a time through update,
     * so concurrent writes do not overwrite each other's fields.
     */
    private val observedState = MutableStateFlow(FullOverAskState())

    override val screenState: StateFlow<FullOverAskState> = observedState.asStateFlow()

    private val controllerScope = SupervisorJob()

    /**
     * Child jobs belonging to the current offer. They are replaced on every holder emission.
     */
    private var placeOverAskJob: Job? = null
    private var balanceJob: Job? = null
    private var receiptJob: Job? = null

    init {
        coroutineScope.launch(controllerScope) {
            observeOverAskData()
        }
    }

    override fun dispose() {
        controllerScope.cancel()
    }

    override suspend fun handleAction(action: FullOverAskAction) {
        when (action) {
            FullOverAskAction.SHOW_DIALOG -> {
                observedState.update { it.copy(isCancelDialogVisible = true) }
            }

            FullOverAskAction.DISMISS_DIALOG -> {
                observedState.update { it.copy(isCancelDialogVisible = false) }
            }

            FullOverAskAction.PLACE_OVER_ASK -> {
                // This only refreshes the holder with true. The placement itself runs from
                // observeButtonEffects.
                overAskDataManager.refresh(true)
            }

            // Confirming the cancel dialog drops the offer: the dialog closes and the held
            // over-ask coupons are cleared.
            FullOverAskAction.CLOSE -> {
                observedState.update { it.copy(isCancelDialogVisible = false) }
                overAskDataManager.clear()
            }
        }
    }

    /**
     * A null result falls into the else branch, for example when no option was selected and
     * nothing was placed. Loading and the overlay are still reset below.
     */
    private suspend fun handlePlaceOverAskResponse(result: PlacementResult?) {
        when (result) {
            is PlacementResultSuccess -> handleSuccessResponse(result)
            is PlacementResultFailure -> {
                overAskErrorMediator.accept(result.data)
                overAskDataManager.refresh(true)
            }

            else -> Unit
        }
        // Runs after success, failure and a null result alike, switching off the loading flag and
        // the blocking overlay.
        overAskPlacementManager.apply {
            loadingState.value = false
            screenOverlayController.overlayBlocking.value = false
        }
    }

    private suspend fun handleSuccessResponse(result: PlacementResultSuccess) {
        val ap = result.couponPlacementResponse
        val pba = result.pbaCouponPlacementResponse
        // If either response failed, an error is reported. The first response's failure data is
        // preferred, and the second's is used only when the first did not fail or has null data.
        // Nothing goes to the result mediators and no coupons are added.
        if (ap is PlacementFailure || pba is PlacementFailure) {
            val dataAp = (ap as? PlacementFailure)?.data
            val dataPba = (pba as? PlacementFailure)?.data
            overAskErrorMediator.accept(dataAp ?: dataPba)
            overAskDataManager.refresh(false)
            return
        }
        // Pending coupons are looked up by their reference
        val placedCoupons: List<CouponData> = listOfNotNull(
            when (ap) {
                is PlacementSuccess -> ap.coupon
                is ApprovalPending -> overAskPlacementManager.getCouponByRef(ap.couponRef)
                else -> null
            },
            when (pba) {
                is PlacementSuccess -> pba.coupon
                is ApprovalPending -> overAskPlacementManager.getCouponByRef(pba.couponRef)
                else -> null
            }
        )

        // placedCoupons holds zero to two coupons, one for each response that succeeded or is
        // pending and resolvable by its reference. The result mediator receives the coupons as
        // placed, and the placement mediator receives them after odds updates are applied.
        overAskResultMediator.accept(CouponsData(placedCoupons))
        val couponsWithUpdatedOdds = placedCoupons.map { coupon ->
            betReceiptDataManager.applyOddsUpdates(coupon)
        }
        couponPlacementMediator.accept(CouponsData(couponsWithUpdatedOdds))
        // Only coupons with bets still awaiting approval return to the holder. For example, if one
        // of two placed coupons was fully accepted, only the other is added.
        val coupons = couponsWithUpdatedOdds.filter { coupon ->
            coupon.hasBetsWaitingForApproval()
        }
        overAskDataManager.addCoupons(coupons)
        overAskDataManager.refresh(false)

    }

    /**
     * Shows each full over-ask offer with its observers (balance, selected option, the button's
     * placing of the chosen option), one of each; any other state resets the screen, clears the
     * selection and stops them. A lone option is selected at once.
     */
    private suspend fun observeOverAskData() {
        // The previous offer's child jobs are cancelled first, so their collectors cannot write
        // into the new offer's state.
        overAskDataManager.uiStateFlow.collectLatest { data ->
            balanceJob?.cancel()
            placeOverAskJob?.cancel()
            receiptJob?.cancel()
            if (data is FullBet) {
                // Only overAskData is replaced. Balance, totals and the dialog flag carry over
                // until their collectors or actions rewrite them.
                observedState.update { it.copy(overAskData = data) }
                balanceJob = observeBalance()
                // observeSelectedOption reads overAskData from observedState, so the update above
                // must come before this launch.
                receiptJob = observeSelectedOption()
                placeOverAskJob = observeButtonEffects()
                // With several options, the current selection is left as it is.
                if (data.options.size == 1) {
                    optionsController.mutableSelected.value = data.options.firstOrNull()
                }
            } else {
                // Resets every field to its default, which also closes an open cancel dialog.
                observedState.update { FullOverAskState() }
                optionsController.mutableSelected.value = null
                balanceJob = null
                placeOverAskJob = null
                receiptJob = null
            }
        }
    }

    /**
     * A null balance is shown as null.
     */
    private fun observeBalance() = coroutineScope.launch(controllerScope) {
        balanceManager.balance.collectLatest { balance ->
            observedState.update { it.copy(balance = balance?.verticalSpecificBalance) }
        }
    }

    /** The over-ask button's click places the selected option (nothing is placed without one). */
    private fun observeButtonEffects() = coroutineScope.launch(controllerScope) {
        buttonController.events.collectLatest { effect ->
            if (effect !is HideSlipEvent) return@collectLatest
            // Only these three option types yield an id. Any other selection, including none,
            // leaves optionId null, so no placement request is made and the null response only
            // resets loading.
            val optionId = when (val option = optionsController.selected.value) {
                is FullSendBet -> option.id
                is SendDifferenceBet -> option.id
                is PreApprovedBet -> option.id
                else -> null
            }
            val response = optionId?.let { overAskPlacementManager.placeOverAskBet(it) }
            handlePlaceOverAskResponse(response)
        }
    }

    /**
     * The selected option sets the bet count (the difference bet doubles the awaiting bets), the
     * returns shown (full send: the difference returns; the others: the total returns; none: a
     * placeholder) and the over-ask button's state.
     */
    private fun observeSelectedOption() = coroutineScope.launch(controllerScope) {
        optionsController.selected.collectLatest { option ->
            val awaitingBets = observedState.value.overAskData?.awaitingBetsCount
            val betCount = when (option) {
                is FullSendBet, is PreApprovedBet -> awaitingBets
                is SendDifferenceBet -> awaitingBets?.times(2)
                else -> 0
            }
            // A missing awaiting-bets count also falls back to 0.
            observedState.update { it.copy(totalBets = betCount ?: 0) }
            val wagerData = observedState.value.overAskData?.wagerData
            // With no option selected, the returns show the formatter's dashes placeholder. With
            // an option selected but no wager data, the returns become null.
            val returns = when (option) {
                is FullSendBet -> wagerData?.differenceReturns
                is SendDifferenceBet, is PreApprovedBet -> wagerData?.totalReturns
                else -> CurrencyFormatter.formatCurrency(null, showDashesWhenNull = true)
            }
            observedState.update { it.copy(totalReturns = returns) }
            // The button state follows every selection, including a cleared one.
            buttonController.handleEvent(
                when (option) {
                    is FullSendBet -> OverAskFullSend()
                    is SendDifferenceBet -> OverAskSendDifference()
                    is PreApprovedBet -> OverAskPlaceBet()
                    else -> OverAskNoOptionSelected()
                },
            )
        }
    }
}
