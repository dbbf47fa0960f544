/*
 * Turns a decrypted refresh token into a user session: a null token returns at once, otherwise the
 * form is disabled and a session is fetched.
 */
package com.pritebex.ballysports.login.domain.viewmodels

import app.auth.result.LoginSession
import auth.navigation.LoginSuccess

class DecryptedRefreshTokenCollector(private val owner: LoginViewModel) {
    suspend operator fun invoke(decryptedRefreshToken: String?) {
        decryptedRefreshToken ?: return
        // The same form state snapshot goes to both disableLoginForm and fetchUserSession.
        val finalState = owner.currentFormState
        owner.disableLoginForm(finalState)
        val result = owner.fetchUserSession(finalState, decryptedRefreshToken)
        if (result is LoginSession) {
            owner.emitEffect(LoginSuccess)
        }
        // Runs whether or not the fetch returned a LoginSession, so the manager is reset after a
        // failed fetch too.
        owner.biometricLoginManager.reset()
    }
}
