/*
 * Dialog action that refreshes the view model's limits time and then dismisses the current dialog,
 * both in order inside one coroutine launched in the given scope.
 */
package com.pritebex.ballysports.presentation.dialog

import com.pritebex.ballysports.domain.viewModels.activity.MainActivityViewModel
import com.pritebex.ballysports.presentation.dialog.controller.DialogControllerImpl
import dialogs.DialogController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class DialogLayoutAction39(
    private val viewModel: MainActivityViewModel,
    private val controller: DialogController,
    private val scope: CoroutineScope
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            // Runs first; if it throws, the dismissal below never runs.
            viewModel.updateRgLimitsTime()
            (controller as DialogControllerImpl).dismissCurrentDialog()
        }
    }
}
