/*
 * Works like the controller-based replay class, but for the FixedOverAskLayout overload that takes
 * an SgpSummary state directly.
 */
package com.pritebex.jalvedor.presentation.views.overask

import overaskcallbacks.FixedOverAskCallbacks as OverAskCallbacks
import androidx.compose.runtime.Composable

import androidx.compose.ui.Modifier
import app.sgp.SgpSummary

/**
 * Recomposes FixedOverAskLayout with the captured state arguments.
 */
internal class FixedOverAskLayout4 internal constructor(
    private val `modifier`: Modifier?,
    private val `uiState`: SgpSummary,
    private val `callbacks`: OverAskCallbacks,
    private val `changed`: Int,
    private val `defaults`: Int,
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        // Each invocation recomposes with the state captured at construction, so showing a new
        // state needs a new instance.
        FixedOverAskLayout(
            modifier = this.modifier,
            uiState = this.uiState,
            callbacks = this.callbacks,
        )
    }
}
