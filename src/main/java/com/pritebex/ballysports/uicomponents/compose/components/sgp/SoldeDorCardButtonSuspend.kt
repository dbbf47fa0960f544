/*
 * Suspendable action that passes the captured DomainSoldeDor to the controller's updateSoldeDor;
 * it runs in the caller's coroutine and returns only when that update finishes.
 */
package com.pritebex.ballysports.uicomponents.compose.components.sgp

import com.pritebex.ballysports.helpers.prepacks.SoldeDorButtonController
import soldedor.DomainSoldeDor

internal class SoldeDorCardButtonSuspend(
    private val buttonController: SoldeDorButtonController,
    private val soldeDor: DomainSoldeDor,
) {
    suspend operator fun invoke() {
        buttonController.updateSoldeDor(soldeDor)
    }
}
