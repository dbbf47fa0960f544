package com.pritebex.ballysports.debug.domain.viewmodels

import login.LoginCredentialsData
import preferences.PreferenceKeys

/**
 * Corresponds to [LoginCredentialViewModel.updateDebugLoginCredentials].
 *
 * Serializes credentials to JSON (empty when there are none) and persists them via the repository.
 */
class LoginCredentialUpdateAction(
  private val viewModel: LoginCredentialViewModel,
  private val credentials: LoginCredentialsData?,
) {
  suspend fun run() {
    // Null credentials become an empty string, so credentialsKey is still written rather than
    // skipped.
    val json = credentials?.let { viewModel.gson.toJson(it) }.orEmpty()
    viewModel.repository.edit(PreferenceKeys.credentialsKey, json)
  }
}
