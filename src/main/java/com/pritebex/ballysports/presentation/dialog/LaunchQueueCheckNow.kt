/*
 * Launches a coroutine that runs checkQueue and returns before it completes. The cast requires the
 * controller to be a DialogControllerImpl.
 */
package com.pritebex.ballysports.presentation.dialog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import dialogs.DialogController

class LaunchQueueCheckNow(private val scope: CoroutineScope, private val controller: DialogController) : () -> Unit {
	override fun invoke() {
		scope.launch {
			(controller as com.pritebex.ballysports.presentation.dialog.controller.DialogControllerImpl).checkQueue()
		}
	}
}
