package com.pritebex.jalvedor.presentation.views.overask

import actions.OverAskCallbacks
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.pritebex.jalvedor.domain.controllers.screens.overask.FixedOverAskScreenController

/**
 * Recomposes FixedOverAskLayout with the captured controller arguments.
 */
internal class FixedOverAskLayout2 internal constructor(
    private val `modifier`: Modifier?,
    private val `controller`: FixedOverAskScreenController,
    private val `callbacks`: OverAskCallbacks,
    private val `changed`: Int,
    private val `defaults`: Int,
) : Function2<Composer?, Int, Unit> {
    /**
     * Runs the layout again with the modifier, controller, callbacks and defaults captured at the
     * first call, so a restart gives the same arguments.
     */
    @Composable
    override operator fun invoke(composer: Composer?, changed: Int) {
        // Uses the stored flags, not the ones passed in. The lowest bit is set so the restarted
        // call counts as forced rather than skipped.
        val tmp0 = updateChangedFlags(this.changed or 1)
        FixedOverAskLayout(
            modifier = this.modifier,
            controller = this.controller,
            callbacks = this.callbacks,
            composer = composer,
            changed = tmp0,
            defaults = this.defaults,
        )
    }
}
