/*
 * Shows the camera permission dialog by emitting a Visible CameraPermissions state built from
 * locale texts.
 */
package com.pritebex.ballysports.presentation.webview

import app.dialog2.CameraPermissions
import app.dialog2.Visible

/**
 * ShowCameraPermissionDialogBlock.
 *
 * Responsible for dialogState.emit(Visible(...)).
 *
 */
internal suspend fun WebViewViewModel.showCameraPermissionDialogBlock() {
    // Each text is read through a safe call on localeSettings, so when it is null all four fields
    // are null and the dialog still emits.
    dialogState.emit(
        Visible(
            CameraPermissions(
                header = pritebexDialogFactory.localeSettings?.cameraPermissionHeader,
                description = pritebexDialogFactory.localeSettings?.cameraPermissionDescription,
                primaryButtonText = pritebexDialogFactory.localeSettings?.cameraPermissionPrimaryButton,
                secondaryButtonText = pritebexDialogFactory.localeSettings?.cameraPermissionSecondaryButton
            )
        )
    )
}
