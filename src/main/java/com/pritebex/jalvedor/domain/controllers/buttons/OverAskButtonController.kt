/*
 * Holds the over-ask button state, which starts as OverAskNoOptionSelected and is otherwise set
 * from outside through handleEvent. A tap logs a ClickPlaceBet event, then switches to
 * OverAskBetPlacing and emits HideSlipEvent. Once placing, further taps still log analytics but
 * change nothing else. reset does nothing, so the placing state ends only when handleEvent
 * supplies a new state.
 */
package com.pritebex.jalvedor.domain.controllers.buttons

import analytics.SportsAnalyticsHelper
import analytics.cashout.ClickPlaceBet
import app.state.StateHolder
import app.jalvedor.state.OverAskBetPlacing
import app.jalvedor.state.OverAskItem
import app.jalvedor.state.OverAskNoOptionSelected
import app.alleto.JalvedorInteractionData
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import slipevents.HideSlipEvent
import app.jalvedor.JalvedorTabController

class OverAskButtonController(
    private val jalvedorTabController: JalvedorTabController,
    private val sportsAnalyticsHelper: SportsAnalyticsHelper
) : StateHolder {
    private val _buttonState = MutableStateFlow<OverAskItem?>(OverAskNoOptionSelected())
    override val state: StateFlow<OverAskItem?> = _buttonState.asStateFlow()

    private val _events = MutableSharedFlow<Any>()
    override val events: SharedFlow<Any> = _events.asSharedFlow()

    /**
     * This snapshot is never updated, so the analytics stake always comes from a default
     * JalvedorInteractionData.
     */
    override val snapshot: StateFlow<JalvedorInteractionData> =
        MutableStateFlow(JalvedorInteractionData()).asStateFlow()

    override suspend fun onPlaceBet() {
        val firebaseEvent = ClickPlaceBet(
            betValue = snapshot.value.totalWager?.toDoubleOrNull(),
            betType = jalvedorTabController.selectedTab.value.title
        )
        sportsAnalyticsHelper.logEvent(firebaseEvent)

        // The guard comes after the analytics call, so repeated taps while placing are still
        // logged but emit no second HideSlipEvent.
        if(state.value is OverAskBetPlacing)
            return

        val placingOverAskBet = OverAskBetPlacing()
        // The state is set before the emit, so collectors of the state already see placing while
        // emit suspends for subscribers.
        _buttonState.value = placingOverAskBet
        _events.emit(HideSlipEvent)
    }

    override fun handleEvent(event: OverAskItem?) {
        _buttonState.value = event
    }

    /**
     * Leaves the state as is, including OverAskBetPlacing.
     */
    override fun reset() {}
}
