package com.pritebex.ballysports.debug.domain.viewmodels

/**
 * Corresponds to [LoginCredentialViewModel.init].
 *
 * Fetches login credentials on creation.
 */
class LoginCredentialInitAction(
  private val viewModel: LoginCredentialViewModel,
) {
  suspend fun run() {
    // This action only delegates to fetchLoginCredentials and adds no logic of its own.
    viewModel.fetchLoginCredentials()
  }
}
