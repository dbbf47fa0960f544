/*
 * Each invoke launches one coroutine on the scope that calls checkQueue. The controller must be a
 * DialogControllerImpl, or the cast throws.
 */
package com.pritebex.ballysports.presentation.dialog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import dialogs.DialogController

class LaunchQueueCheckLater(private val scope: CoroutineScope, private val controller: DialogController) : () -> Unit {
	override fun invoke() {
		scope.launch {
			(controller as com.pritebex.ballysports.presentation.dialog.controller.DialogControllerImpl).checkQueue()
		}
	}
}
