/*
 * Replaces the KYC dialog with an alert through the view model, then schedules a dialog queue
 * check. The check is launched only after the replace call has returned.
 */
package com.pritebex.ballysports.presentation.dialog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import dialogs.DialogController
import com.pritebex.ballysports.domain.viewModels.activity.MainActivityViewModel

class ReplaceAndQueueCheck(private val viewModel: MainActivityViewModel, private val controller: DialogController, private val scope: CoroutineScope) : () -> Unit {
	override fun invoke() {
		viewModel.replaceKycDialogWithAlert()

		// The cast throws unless the controller is a DialogControllerImpl.
		scope.launch {
			(controller as com.pritebex.ballysports.presentation.dialog.controller.DialogControllerImpl).checkQueue()
		}
	}
}
