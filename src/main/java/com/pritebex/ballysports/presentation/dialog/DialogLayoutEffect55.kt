/*
 * Dismisses the dialog directly on the caller's thread, with no coroutine; the controller must be
 * a DialogControllerImpl.
 */
package com.pritebex.ballysports.presentation.dialog

import com.pritebex.ballysports.presentation.dialog.controller.DialogControllerImpl
import dialogcontract.DialogController

fun DialogLayoutEffect55(controller: DialogController) {
    (controller as DialogControllerImpl).dismiss()
}
