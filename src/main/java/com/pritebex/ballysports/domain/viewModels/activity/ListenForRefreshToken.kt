/*
 * Watches the biometric login manager's token flow and, when a token is present, strong biometrics
 * are usable and the user has opted in, shows a biometric setup dialog by writing it into the
 * dialog controller's kycStatusState.
 */
package com.pritebex.ballysports.domain.viewModels.activity
import fi.getLocaleSettings
import fi.getLocaleInfo

import app.dialog.BiometricSetup as BiometricSetupDialog
import app.dialog.Visible as VisibleDialog
import flows.collectWithAction

internal class ListenForRefreshToken (
    private val viewModel: MainActivityViewModel
){
    suspend fun start() {
        val manager = viewModel.biometricLoginManager

        manager.tokenState.collectWithAction { token ->
            // 15 = BIOMETRIC_STRONG authenticators, 0 = BIOMETRIC_SUCCESS
            if (token != null && manager.biometricManager.canAuthenticate(15) == 0) {
                // Opt-in is checked only after the token and hardware checks pass, so a null token
                // or an unsupported device never shows the dialog.
                if (manager.isUserOptedInToBiometrics()) {
                    with(viewModel.dialogFactory) {
                        // Assigns the state value instead of enqueueing, so each qualifying
                        // emission replaces whatever dialog is held there; every label is
                        // null-safe and stays null when locale data is missing.
                        viewModel.dialogController.kycStatusState.value =
                            VisibleDialog(BiometricSetupDialog(
                                viewModel.dialogFactory.getLocaleSettings()?.biometricSetupTitle,
                                viewModel.dialogFactory.getLocaleSettings()?.biometricSetupBody,
                                viewModel.dialogFactory.getLocaleInfo()?.enableLabel,
                                negativeButtonText = viewModel.dialogFactory.getLocaleInfo()?.cancelLabel,
                            ))
                    }
                }
            }
        }
    }
}
