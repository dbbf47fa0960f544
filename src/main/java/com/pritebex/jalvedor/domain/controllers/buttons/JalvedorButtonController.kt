/*
 * Drives the main place-bet button and keeps its state in step with the balance feed and
 * bet-placement errors. Collectors started in init store each interaction snapshot and call reset,
 * which chooses LoginAndBet, Deposit, a pending error or PlaceBet from the session, wager and
 * balance. onPlaceBet logs analytics and, for placeable states, rebuilds the mediator's odds map
 * from the current tickets. It then asks for the slip to be shown. handleEvent lets other code set
 * the button state directly.
 */
package com.pritebex.jalvedor.domain.controllers.buttons

import analytics.SportsAnalyticsHelper
import analytics.cashout.ClickPlaceBet
import app.state.StateHolder
import app.jalvedor.state.AcceptAndBet
import app.jalvedor.state.BetPlacing
import app.jalvedor.state.Deposit
import app.jalvedor.state.LoginAndBet
import app.jalvedor.state.OverAskFullSend
import app.jalvedor.state.OverAskItem
import app.jalvedor.state.OverAskPlaceBet
import app.jalvedor.state.OverAskSendDifference
import app.jalvedor.state.PlaceBet
import com.pritebex.jalvedor.domain.controllers.errors.interfaces.BaseJalvedorErrorHandler
import com.pritebex.jalvedor.domain.mediator.interfaces.BaseJalvedorDataMediator
import crashlytics.CrashlyticsLogger
import analytics.events.TapOtherElement
import deposit.DepositCalculator
import app.wager.JalvedorWagerFormatter
import app.alleto.JalvedorInteractionData
import app.domain.model2.DomainPresentationOdds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import logging.Logger
import app.auth.result.LoggedIn2 as LoggedIn
import app.auth.result.LoggedOut
import slipevents.ShowSlipEvent
import app.jalvedor.JalvedorTabController

class JalvedorButtonController(
    private val depositCalculator: DepositCalculator,
    private val formatter: JalvedorWagerFormatter,
    private val jalvedorDataMediator: BaseJalvedorDataMediator,
    private val jalvedorErrorHandler: BaseJalvedorErrorHandler,
    private val jalvedorTabController: JalvedorTabController,
    coroutineScope: CoroutineScope,
    private val crashlyticsLogger: CrashlyticsLogger,
    private val sportsAnalyticsHelper: SportsAnalyticsHelper,
) : StateHolder {
    /**
     * Stays null until reset first runs on a balance emission or an error emission.
     */
    private val _buttonState = MutableStateFlow<OverAskItem?>(null)
    override val state: StateFlow<OverAskItem?> get() = _buttonState

    override val events = MutableSharedFlow<Any>()

    private val _interactionState = MutableStateFlow(JalvedorInteractionData())
    override val snapshot: StateFlow<JalvedorInteractionData> get() = _interactionState

    init {
        // Reset the state when there is any error while placing the bet.
        coroutineScope.launch { jalvedorErrorHandler.placeBetError.collectLatest { error ->
            Logger.withTag("PlaceButtonController").v(error.toString())
            // A placement error is re-read inside reset, so a non-null error becomes the button
            // state unless a deposit is needed or a bet is already placing.
            reset()
        } }
        // Store the latest interaction data and re-evaluate the button state.
        coroutineScope.launch { jalvedorDataMediator.balanceFlow.collectLatest { data ->
            if (data.isInteractionEnabled && state.value == BetPlacing())
                updateButtonState(null)
            // Stored before reset so that reset parses the new wager and balance, not the previous
            // ones.
            _interactionState.value = data
            reset()
        } }
    }

    override suspend fun onPlaceBet() {
        crashlyticsLogger.logLog(
            TapOtherElement("PLACE_BET")
        )
        // totalWager is a string, so an unparseable or missing stake is logged as null.
        val firebaseEvent = ClickPlaceBet(
            betValue = _interactionState.value.totalWager?.toDoubleOrNull(),
            betType = jalvedorTabController.selectedTab.value.title
        )
        sportsAnalyticsHelper.logEvent(firebaseEvent)
        // Only these five states refresh the odds map; other states such as Deposit or LoginAndBet
        // skip straight to the slip event.
        when(_buttonState.value) {
            is PlaceBet, is AcceptAndBet, is OverAskSendDifference,
            is OverAskPlaceBet, is OverAskFullSend -> {
                val newOddsList = jalvedorDataMediator.wagersFlow.value.flatMap { it.tickets }
                val newOdds = mutableMapOf<String, DomainPresentationOdds?>()
                // For a ticket with item type name X and selection ids b and a, the key becomes
                // X-a-b; a null item type gives the prefix null-.
                newOddsList.forEach { ticket ->
                    val betType = ticket.zalrovexItemType
                    // Key format: "<bet type>-<sorted selection ids joined by '-'>" without spaces.
                    val generateBetTypeAndSelection =
                        ticket.selections.map { it.selectionId }
                            .sorted()
                            .joinToString("-", "${betType?.name}-")
                            .replace(" ", "")
                    // Tickets that produce the same key overwrite each other, so the later
                    // ticket's odds win.
                    newOdds[generateBetTypeAndSelection] = ticket.bet?.presentationOdds
                }
                // Clearing before putAll replaces the whole map, dropping keys for tickets no
                // longer in wagersFlow.
                jalvedorDataMediator.oddsUpdateManager.oddsBySelectionId.apply {
                    clear()
                    putAll(newOdds)
                }
            }
            else -> {}
        }
        // Checked after the odds update, so any state except BetPlacing, including ones skipped
        // above, still shows the slip.
        if (state.value !is BetPlacing)
            events.emit(ShowSlipEvent)
    }

    /**
     * No validation is done, so a null event clears the button.
     */
    override fun handleEvent(event: OverAskItem?) {
        updateButtonState(event)
    }

    override fun reset() {
        // A null session state leaves the button unchanged.
        _interactionState.value.sessionState?.let {
            when (it) {
                is LoggedIn -> {
                    if (_buttonState.value !is BetPlacing) {
                        // If either value fails to parse, the comparison is skipped and the
                        // error-or-PlaceBet branch runs.
                        val wager = formatter.parseDecimal(_interactionState.value.totalWager)
                        val balance = formatter.parseDecimal(_interactionState.value.balance)
                        // A deposit is required when the wager exceeds the balance.
                        if (wager != null && balance != null && wager > balance) {
                            // Example: a wager of 20 against a balance of 15 gives Deposit, while
                            // 15 against 15 falls through to PlaceBet.
                            updateButtonState(Deposit())
                        } else {
                            jalvedorErrorHandler.placeBetError.value?.let {
                                updateButtonState(it)
                            } ?: updateButtonState(PlaceBet())
                        }
                    }
                }

                is LoggedOut -> updateButtonState(LoginAndBet())
            }
        }
    }

    /**
     * Every state change in this class goes through here, so each one is logged.
     */
    private fun updateButtonState(state: OverAskItem?) {
        Logger.withTag("QuickBetPlaceButtonController").v(state.toString())
        _buttonState.value = state
    }
}
