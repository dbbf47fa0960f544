/*
 * On a rooted device, shows a rooted-device dialog built from the given title, body and button
 * text by setting the dialog controller's state, first to idle and then to visible.
 */
package com.pritebex.ballysports.domain.viewModels

import app.dialog.LoadingState2
import com.pritebex.ballysports.presentation.dialog.controller.DialogController
import app.dialog.RootedDevice as RootedDeviceDialog
import app.dialog.Visible as VisibleDialog

class RootedDeviceCheckAction(
    private val viewModel: SplashScreenViewModel,
    private val title: String,
    private val body: String,
    private val buttonText: String
) {
    suspend fun run() {
        // Unrooted devices leave the dialog state unchanged.
        if (viewModel.securityUtils.isDeviceRooted()) {
            val dialog = RootedDeviceDialog(title, body, buttonText)
            (viewModel.dialogController as DialogController).dialogState.value = LoadingState2.Idle
            viewModel.dialogController.dialogState.value = VisibleDialog(dialog)
        }
    }
}
