/*
 * A click action that chooses a re-add callback from the captured state: an AwaitingApprovalState,
 * imported here as OverAskOfferState, runs onReAddOverAskBroadcast, and any other state runs
 * onReAddBroadcast.
 */
package com.pritebex.jalvedor.presentation.views.overask

import overaskcallbacks.FixedOverAskCallbacks as OverAskCallbacks
import app.sgp.AwaitingApprovalState as OverAskOfferState
import app.sgp.SgpSummary

/**
 * Re-add action of the fixed over-ask layout; the callback depends on the state.
 */
internal class FixedOverAskReAddLambda internal constructor(
    private val `uiState`: SgpSummary,
    private val `callbacks`: OverAskCallbacks,
) : Function0<Unit> {
    override operator fun invoke() {
        // The choice is made on each call rather than at construction.
        val onReAddOverAskBroadcast: () -> Unit = if (this.uiState is OverAskOfferState)  {
            this.callbacks.onReAddOverAskBroadcast
        } else  {
            this.callbacks.onReAddBroadcast
        }
        onReAddOverAskBroadcast()
    }
}
