/*
 * Click handler that launches SoldeDorCardSelectionSuspend in the given scope to log the tap and
 * sync the controller's selections; invoke returns at once without waiting for that work.
 */
package com.pritebex.ballysports.uicomponents.compose.components.sgp

import kotlinx.coroutines.launch
import jalvedor.JalvedorClient
import com.pritebex.ballysports.helpers.prepacks.SoldeDorButtonController
import app.compose.runtime.CoroutineScope
import soldedor.DomainSoldeDor

internal class SoldeDorCardSelectionLambda(
    private val scope: CoroutineScope,
    private val soldeDor: DomainSoldeDor,
    private val jalvedorClient: JalvedorClient,
    private val buttonController: SoldeDorButtonController,
) : () -> Unit {
    override fun invoke() {
        val buttonControllerLocal = buttonController
        val soldeDorLocal = soldeDor

        // The job belongs to scope, so cancelling the scope also cancels any selection work that
        // has not yet finished.
        scope.launch {
            SoldeDorCardSelectionSuspend(soldeDorLocal, jalvedorClient, buttonControllerLocal)()
        }
    }
}
