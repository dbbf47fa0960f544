/*
 * A callback that schedules a dialog queue check on the given scope and returns at once, without
 * waiting for checkQueue to finish.
 */
package com.pritebex.ballysports.presentation.dialog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import dialogs.DialogController

class LaunchQueueCheck(private val scope: CoroutineScope, private val controller: DialogController) : () -> Unit {
	override fun invoke() {
		scope.launch {
			(controller as com.pritebex.ballysports.presentation.dialog.controller.DialogControllerImpl).checkQueue()
		}
	}
}
