/*
 * Adapts the controller's error handling to a two-argument function: each call forwards the
 * message, optional item id and stored onError callback.
 */
package com.pritebex.jalvedor.presentation.views.layouts

import com.pritebex.jalvedor.domain.controllers.JalvedorController
import app.betting.errors.ValidationMessage

internal class QuickJalvedorErrorHandler(
    private val controller: JalvedorController,
    private val onError: (Any?) -> Unit
) : Function2<ValidationMessage, Int?, Unit> {
    override fun invoke(error: ValidationMessage, itemId: Int?) {
        controller.handleJalvedorError(error, itemId, onError)
    }
}
