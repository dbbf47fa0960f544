/*
 * Each call starts a separate coroutine that runs checkQueue on the scope. A controller that is
 * not a DialogControllerImpl fails the cast.
 */
package com.pritebex.ballysports.presentation.dialog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import dialogs.DialogController

class LaunchQueueCheckOnce(private val scope: CoroutineScope, private val controller: DialogController) : () -> Unit {
	override fun invoke() {
		scope.launch {
			(controller as com.pritebex.ballysports.presentation.dialog.controller.DialogControllerImpl).checkQueue()
		}
	}
}
