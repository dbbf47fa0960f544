/*
 * Emits null into dialogState, clearing whatever dialog it held.
 */
package com.pritebex.ballysports.presentation.webview


/**
 * HideCameraPermissionDialogBlock.
 *
 * Responsible for dialogState.emit(null).
 *
 */
internal suspend fun WebViewViewModel.hideCameraPermissionDialogBlock() {
    dialogState.emit(null)
}
