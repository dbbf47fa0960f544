/*
 * Invoking this only dismisses the dialog, from a coroutine launched in the given scope; no caller
 * action runs first.
 */
package com.pritebex.ballysports.presentation.dialog

import com.pritebex.ballysports.presentation.dialog.controller.DialogControllerImpl
import dialogcontract.DialogController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DialogLayoutAction50(
    private val coroutineScope: CoroutineScope,
    private val controller: DialogController
) : Function0<Unit> {
    override fun invoke() {
        // The controller must be a DialogControllerImpl, or the cast throws inside the launched
        // coroutine.
        coroutineScope.launch {
            (controller as DialogControllerImpl).dismiss()
        }
    }
}
