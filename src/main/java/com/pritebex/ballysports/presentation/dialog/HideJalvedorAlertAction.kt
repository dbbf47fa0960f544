/*
 * A zero-argument callback that hides the alert managed by the view model's alert controller. It
 * does this by writing two states: the client's visibility flag and the dialog controller's dialog
 * state.
 */
package com.pritebex.ballysports.presentation.dialog

import com.pritebex.ballysports.domain.managers.JalvedorAlertController
import com.pritebex.ballysports.domain.viewModels.activity.MainActivityViewModel
import com.pritebex.ballysports.cyvatra.client.JalvedorClient
import com.pritebex.ballysports.presentation.dialog.controller.DialogController
import app.dialog.LoadingState2.Idle as HiddenDialogState

internal class HideJalvedorAlertAction(
    val viewModel: MainActivityViewModel,
) : Function0<Unit> {

    /**
     * The alert visibility flag is cleared before the dialog state becomes hidden.
     */
    override operator fun invoke() {
        // The alert controller is read from the view model on every invoke rather than captured
        // once at construction.
        val alertController = viewModel.jalvedorAlertController
        alertController.client.alertVisible.value = false
        alertController.dialogController.dialogState.value = HiddenDialogState
    }
}
