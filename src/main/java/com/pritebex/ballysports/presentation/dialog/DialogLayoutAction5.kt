/*
 * Invoking this runs the given action and then dismisses the dialog through its controller, inside
 * a coroutine launched in the scope.
 */
package com.pritebex.ballysports.presentation.dialog

import com.pritebex.ballysports.presentation.dialog.controller.DialogControllerImpl
import dialogcontract.DialogController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DialogLayoutAction5(
    private val action: () -> Unit,
    private val coroutineScope: CoroutineScope,
    private val controller: DialogController
) : Function0<Unit> {
    override fun invoke() {
        // If this throws, no coroutine is launched and the dialog is not dismissed.
        action()
        // The cast fails inside the coroutine unless the controller is a DialogControllerImpl.
        coroutineScope.launch {
            (controller as DialogControllerImpl).dismiss()
        }
    }
}
