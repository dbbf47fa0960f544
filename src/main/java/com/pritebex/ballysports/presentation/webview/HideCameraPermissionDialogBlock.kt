package com.pritebex.ballysports.presentation.webview

import app.dialog2.HideCameraPermissionDialog

/**
 * HideCameraPermissionDialogBlock.
 *
 * Responsible for dialogState.emit(HideCameraPermissionDialog).
 *
 */
internal suspend fun WebViewViewModel.hideCameraPermissionDialogBlock() {
    // This clears the Visible state emitted by showCameraPermissionDialogBlock.
    dialogState.emit(HideCameraPermissionDialog)
}
