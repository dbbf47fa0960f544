package com.pritebex.ballysports.debug.presentation.loginCredential

import com.pritebex.ballysports.debug.domain.viewmodels.LoginCredentialViewModel

/**
 * Handler class that is responsible for clearing the stored login credentials.
 *
 * It sets the view model's credentials state to null, and then calls the `saveCredentials` method,
 * passing the current credentials value.
 *
 * @param viewModel The `LoginCredentialViewModel` that manages the state of the credentials.
 */
class LoginCredentialClearHandler(private val viewModel: LoginCredentialViewModel) : () -> Unit {

    override fun invoke() {
        val credentialState = viewModel.credentialsState
        // The state is nulled before saving, so saveCredentials receives viewModel.credentials as
        // read after the clear.
        credentialState.value = null
        viewModel.saveCredentials(viewModel.credentials.value)
    }
}
