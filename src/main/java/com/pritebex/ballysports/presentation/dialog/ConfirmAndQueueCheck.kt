/*
 * Runs the given callback synchronously, then schedules a dialog queue check, so the callback has
 * returned before the check is launched.
 */
package com.pritebex.ballysports.presentation.dialog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import dialogs.DialogController

class ConfirmAndQueueCheck(private val callback: () -> Unit, private val scope: CoroutineScope, private val controller: DialogController) : () -> Unit {
	override fun invoke() {
		callback()

		// The controller must be a DialogControllerImpl, or this cast throws inside the coroutine.
		scope.launch {
			(controller as com.pritebex.ballysports.presentation.dialog.controller.DialogControllerImpl).checkQueue()
		}
	}
}
