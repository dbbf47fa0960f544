/*
 * Applies an edit tagged "USERNAME" or "PASSWORD" by replacing that field in the view model's
 * credentials, keeping the other field, then saving; other tags change nothing.
 */
package com.pritebex.ballysports.debug.presentation.loginCredential

import com.pritebex.ballysports.debug.domain.viewmodels.LoginCredentialViewModel
import login.LoginCredentialsData

class LoginCredentialChangeHandler(private val viewModel: LoginCredentialViewModel) : (String, String) -> Unit {
    override fun invoke(text: String, type: String) {
        val credentialState = viewModel.credentialsState
        val credentials = viewModel.credentials.value

        when (type) {
            "USERNAME" -> {
                // A missing stored password becomes empty, so typing "al" with no credentials
                // gives ("al", "").
                credentialState.value = LoginCredentialsData(
                    text,
                    credentials?.password ?: ""
                )
                // Reads credentials again after the write instead of reusing the earlier snapshot.
                viewModel.saveCredentials(viewModel.credentials.value)
            }

            "PASSWORD" -> {
                credentialState.value = LoginCredentialsData(
                    credentials?.username ?: "",
                    text
                )
                viewModel.saveCredentials(viewModel.credentials.value)
            }
        }
    }
}
