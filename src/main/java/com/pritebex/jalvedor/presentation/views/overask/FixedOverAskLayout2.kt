/*
 * Holds the arguments of a controller-based FixedOverAskLayout call and replays that call when
 * invoked, so the layout can be recomposed from a stored no-argument composable.
 */
package com.pritebex.jalvedor.presentation.views.overask

import overaskcallbacks.FixedOverAskCallbacks as OverAskCallbacks
import androidx.compose.runtime.Composable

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
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        // A null modifier is forwarded unchanged, leaving its handling to the controller overload
        // of FixedOverAskLayout.
        FixedOverAskLayout(
            modifier = this.modifier,
            controller = this.controller,
            callbacks = this.callbacks,
        )
    }
}
