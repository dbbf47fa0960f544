/*
 * Reacts only to the logged-in session state. When a decrypted refresh token is present and the
 * compliance config requires affirmation to play, it queues a login affirmation dialog with the
 * locale texts. Every logged-in state then keeps loading and tries vertical navigation.
 */
package com.pritebex.ballysports.domain.viewModels

import app.dialog2.LoginAffirmation
import flows.collectWithAction
import app.auth.result.LoggedIn2
import app.providers.ComplianceConfigProviderImpl

class ObserveLoginStatusAction(
    private val viewModel: SplashScreenViewModel
) {
    suspend fun run() {
        viewModel.sessionManager.sessionState.collectWithAction {
            if (it is LoggedIn2) {
                // Reads the token flow's current value once; a null value skips the affirmation
                // check entirely.
                if (viewModel.biometricLoginManager.observeDecryptedRefreshToken.value != null) {
                    // A null at any step of the config chain counts as no affirmation.
                    val loginAffirmation = (viewModel.complianceConfigurationProvider as ComplianceConfigProviderImpl)
                        .complianceConfigurationManager
                        .config
                        .value
                        ?.login
                        ?.form
                        ?.withAffirmationToPlay ?: false

                    if (loginAffirmation) {
                        val dialogFactory = viewModel.pritebexDialogFactory
                        viewModel.dialogController.enqueue(
                            LoginAffirmation(
                                dialogFactory.localeSettings?.loginAffirmationHeader,
                                dialogFactory.localeSettings?.loginAffirmationDescription,
                                dialogFactory.localeSettings?.loginAffirmationPrimaryButton,
                                dialogFactory.localeSettings?.loginAffirmationSecondaryButton
                            )
                        )
                    }
                }
                // Runs whether or not a dialog was queued.
                viewModel.biometricLoginManager.keepOnLoading()
                viewModel.tryToStartVerticalNavigation()
            }
        }
    }
}
