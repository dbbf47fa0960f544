/*
 * Passes each non-null decrypted refresh token from the biometric login manager to the session
 * manager to fetch session data; null values are skipped.
 */
package com.pritebex.ballysports.domain.viewModels

import flows.collectWithAction

class ListenForDecryptedRefreshTokenAction(
    private val viewModel: SplashScreenViewModel
) {
    suspend fun run() {
        viewModel.biometricLoginManager.observeDecryptedRefreshToken.collectWithAction { decryptedToken ->
            decryptedToken?.let { viewModel.sessionManager.fetchSessionData(it) }
        }
    }
}
