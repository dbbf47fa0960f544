/*
 * Callback that calls the view model's switch-with-deep-link method and then clears the dialog
 * queue synchronously.
 */
package com.pritebex.ballysports.presentation.dialog

import dialogs.DialogController
import com.pritebex.ballysports.domain.viewModels.activity.MainActivityViewModel

class SwitchToKambiAction(
    private val viewModel: MainActivityViewModel,
    private val controller: DialogController,
) : kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() {
        viewModel.switchToKambiWithDeepLink()
        // Runs only after the switch returns; an exception there leaves the queue intact.
        controller.clearDialogQueue()
    }
}
