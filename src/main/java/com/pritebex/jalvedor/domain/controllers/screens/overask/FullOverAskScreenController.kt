/*
 * Keeps the full over-ask screen state in step with the over-ask data. When a FullBet arrives, it
 * stores the bet and restarts three collectors: one for the balance, one for the selected option
 * and one for button effects. Any other data resets the state, the selection and the collectors.
 * The selected option sets the bet count, the returns and the button mode, and a HideSlipEvent
 * places the over-ask for that option's id. Collectors run in coroutineScope on dispatcher, while
 * cancelScope cancels only controllerScope.
 */
package com.pritebex.jalvedor.domain.controllers.screens.overask

import buttonevents.HideSlipEvent
import com.pritebex.ballysports.auth.data.repositories.BalanceManager
import com.pritebex.ballysports.auth.data.repositories.BalanceRepository
import currency.formatCurrency
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.jalvedor.state.OverAskFullSend
import app.jalvedor.state.OverAskNoOptionSelected
import app.jalvedor.state.OverAskPlaceBet
import app.jalvedor.state.OverAskSendDifference
import placement.PlaceOverAskResponse
import app.sgp.FullBet
import app.sgp.FullOverAskState
import app.sgp.FullSendBet
import app.sgp.PreApprovedBet
import app.sgp.SendDifferenceBet

internal class FullOverAskScreenController(
    val buttonController: ButtonController,
    val optionsController: OptionsController,
    val overAskPlacementManager: SlipPlacementManager,
    val overAskDataManager: OverAskDataManager,
    val balanceManager: BalanceRepository,
    val betReceiptDataManager: BetReceiptDataManager,
    val couponPlacementMediator: CouponPlacementMediator,
    val overAskErrorMediator: OverAskErrorMediator,
    val coroutineScope: CoroutineScope,
    val stateFlow: MutableStateFlow<FullOverAskState>,
    val controllerScope: CoroutineScope,
    val dispatcher: CoroutineContext,
) {
    /**
     * These hold the running collectors so each new emission can cancel them before relaunching;
     * null means none is running.
     */
    private var placeOverAskJob: Job? = null
    private var balanceJob: Job? = null
    private var receiptJob: Job? = null

    fun cancelScope() {
        controllerScope.cancel()
    }

    fun getState(): FullOverAskState = stateFlow.value

    /**
     * Through collectLatest, a new data emission cancels any handling still running for the
     * previous one.
     */
    private fun observeOverAskData() = coroutineScope.launch(dispatcher) {
        overAskDataManager.state.collectLatest { data ->
            if (data is FullBet) {
                stateFlow.update { it.copy(overAskData = data) }
                // The old collectors are cancelled before new ones start, so at most one of each
                // writes to stateFlow.
                balanceJob?.cancel()
                receiptJob?.cancel()
                placeOverAskJob?.cancel()
                balanceJob = observeBalance()
                // overAskData was stored above before this launch, so the selection collector
                // reads the new bet's counts and returns.
                receiptJob = observeSelectedOption()
                placeOverAskJob = observeButtonEffects()
                // A single option is selected right away
                if (data.options.size == 1) {
                    // With two or more options the current selection is kept, and with none
                    // nothing is picked.
                    optionsController.mutableSelected.value = data.options.firstOrNull()
                }
            } else {
                // Non-FullBet data clears every field and the selection, so the screen shows
                // nothing stale.
                stateFlow.update { FullOverAskState() }
                optionsController.mutableSelected.value = null
                balanceJob?.cancel()
                placeOverAskJob?.cancel()
                receiptJob?.cancel()
                balanceJob = null
                placeOverAskJob = null
                receiptJob = null
            }
        }
    }

    /**
     * A null balance or amount becomes a null balance text rather than a formatted zero.
     */
    private fun observeBalance() = coroutineScope.launch(dispatcher) {
        (balanceManager as BalanceManager).balance.collectLatest { balance ->
            stateFlow.update {
                it.copy(
                    balance = balance?.amount?.let { value ->
                        formatCurrency(value)
                    },
                )
            }
        }
    }

    private fun observeButtonEffects() = coroutineScope.launch(dispatcher) {
        buttonController.effects.collectLatest { effect ->
            if (effect !is HideSlipEvent) return@collectLatest
            // With no selected option or no id, placeOverAsk is not called and response is null.
            val response = optionsController.selected.value?.id?.let { id ->
                overAskPlacementManager.placeOverAsk(id)
            }
            handlePlaceOverAskResponse(response)
        }
    }

    private fun observeSelectedOption() = coroutineScope.launch(dispatcher) {
        optionsController.selected.collectLatest { option ->
            val betCount = when (option) {
                is FullSendBet, is PreApprovedBet ->
                    stateFlow.value.overAskData?.awaitingBetsCount
                is SendDifferenceBet -> stateFlow.value.overAskData?.awaitingBetsCount?.times(2)
                else -> 0
            }
            stateFlow.update { it.copy(totalBets = betCount ?: 0) }
            // FullSendBet shows differenceReturns, the other two kinds show totalReturns, and no
            // selection shows a formatted placeholder.
            val returns = when (option) {
                is FullSendBet ->
                    stateFlow.value.overAskData?.wagerData?.differenceReturns
                is SendDifferenceBet, is PreApprovedBet -> stateFlow.value.overAskData?.wagerData?.totalReturns
                else -> formatCurrency("", showPlaceholder = true)
            }
            stateFlow.update { it.copy(totalReturns = returns) }
            // The button mode follows the same three option kinds, with a separate mode when
            // nothing is selected.
            buttonController.updateOverAskState(
                when (option) {
                    is FullSendBet -> OverAskFullSend()
                    is SendDifferenceBet -> OverAskSendDifference()
                    is PreApprovedBet -> OverAskPlaceBet()
                    else -> OverAskNoOptionSelected()
                },
            )
        }
    }

    private suspend fun handlePlaceOverAskResponse(response: PlaceOverAskResponse?) {
        placeOverAskJob?.cancel()
        if (response == null) return
    }

    init {
        // Observation starts at construction, after the job fields above have been initialised to
        // null.
        observeOverAskData()
    }
}
