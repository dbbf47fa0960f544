/*
 * Runs the action and then dismisses the dialog, with the dismissal started in a coroutine on the
 * given scope.
 */
package com.pritebex.ballysports.presentation.dialog

import com.pritebex.ballysports.presentation.dialog.controller.DialogControllerImpl
import dialogcontract.DialogController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DialogLayoutAction49(
    private val action: () -> Unit,
    private val coroutineScope: CoroutineScope,
    private val controller: DialogController
) : Function0<Unit> {
    override fun invoke() {
        // The action must finish first; if it throws, the dialog stays open.
        action()
        // The controller must be a DialogControllerImpl for this cast to succeed.
        coroutineScope.launch {
            (controller as DialogControllerImpl).dismiss()
        }
    }
}
