/*
 * Turns a tap on a market selection into a no-argument callback. It records a TapMarketSelection
 * event, then, only when the market is open, launches a coroutine on the given scope that removes
 * or adds the selection through the client depending on enabledState.
 */
package com.pritebex.ballysports.uicomponents.compose.components.markets

import analytics.events.TapMarketSelection
import androidx.compose.runtime.State
import com.pritebex.ballysports.cyvatra.client.JalvedorClient
import com.pritebex.ballysports.models.enums.market.DomainMarketStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.layout3.SelectionViewData

// Logs the tap, then toggles the selection in the jalvedor while the market is open.
internal class SelectionViewClickAction(
    private val client: JalvedorClient,
    private val selectionState: SelectionViewData,
    private val scope: CoroutineScope,
    private val enabledState: State<Boolean>
) : () -> Unit {
    override fun invoke() {
        val event = TapMarketSelection(
            selectionId = selectionState.jalvedorSelection.selectionId,
            marketId = selectionState.jalvedorSelection.marketId
        )
        // Logged before the status check, so taps on a market that is not open are still recorded.
        client.logger.logLog(event)
        if (selectionState.status == DomainMarketStatus.OPEN) {
            scope.launch {
                // Read inside the coroutine, so the value used is the one when the coroutine runs,
                // not at the moment of the tap.
                if (enabledState.value) {
                    client.removeSelections(listOf(selectionState.jalvedorSelection.selectionId))
                } else {
                    client.addSelection(selectionState.jalvedorSelection)
                }
            }
        }
    }
}
