/*
 * A dialog button callback that schedules a dialog queue check on the given scope and then runs
 * the item's own onButtonClick handler.
 */
package com.pritebex.ballysports.presentation.dialog

import kotlinx.coroutines.CoroutineScope
import app.dialog2.DialogContent
import com.pritebex.ballysports.uicomponents.compose.models.LocationPermissions
import kotlinx.coroutines.launch
import dialogs.DialogController

class ButtonAction(private val scope: CoroutineScope, private val item: DialogContent, private val controller: DialogController) : () -> Unit {
	override fun invoke() {
		// launch only schedules checkQueue, so onButtonClick runs within this call. The controller
		// must be a DialogControllerImpl and the item a LocationPermissions, or a cast throws.
		scope.launch {
			(controller as com.pritebex.ballysports.presentation.dialog.controller.DialogControllerImpl).checkQueue()
		}

		(item as LocationPermissions).onButtonClick.invoke()
	}
}
