package com.pritebex.jalvedor.presentation.views.overask

import actions.OverAskCallbacks
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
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
) : Function2<Composer?, Int, Unit> {
    @Composable
    override operator fun invoke(composer: Composer?, changed: Int) {
        // Uses the stored flags with the lowest bit set, so the restart is forced and recomposes
        // with the captured uiState rather than being skipped.
        val tmp0 = updateChangedFlags(this.changed or 1)
        FixedOverAskLayout(
            modifier = this.modifier,
            uiState = this.uiState,
            callbacks = this.callbacks,
            composer = composer,
            changed = tmp0,
            defaults = this.defaults,
        )
    }
}
