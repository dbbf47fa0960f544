/*
 * Click handler that starts SoldeDorCardSyncLambda in the given scope, so each tap toggles the
 * pack list in its own coroutine and invoke returns immediately.
 */
package com.pritebex.ballysports.uicomponents.compose.components.sgp

import kotlinx.coroutines.launch
import app.compose.runtime.CoroutineScope
import app.soldedor.SoldeDorViewState

internal class SoldeDorCardToggleLambda(
    private val scope: CoroutineScope,
    private val viewState: SoldeDorViewState,
) : () -> Unit {
    override fun invoke() {
        scope.launch { SoldeDorCardSyncLambda(viewState)() }
    }
}
