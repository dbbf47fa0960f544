/*
 * When invoked, forwards the failure's data to the handler's bet placement error update, or null
 * when there is no failure.
 */
package com.pritebex.jalvedor.domain.controllers

import app.talnorix.Failure
import com.pritebex.jalvedor.domain.controllers.errors.interfaces.BaseJalvedorErrorHandler

internal class JalvedorControllerHandlePlacementFailureErrorsAction(
    val handler: BaseJalvedorErrorHandler,
    val failure: Failure?,
) : () -> Unit {
    operator override fun invoke() {
        handler.updateBetPlacementResponseErrors(failure?.data)
    }
}
