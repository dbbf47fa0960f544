/*
 * Collects the manager's decrypted refresh token flow, handing each value, null included, to a
 * single DecryptedRefreshTokenCollector created before collection begins.
 */
package com.pritebex.ballysports.login.domain.viewmodels

class DecryptedRefreshTokenListener(private val owner: LoginViewModel) {
    suspend operator fun invoke() {
        // Collect the decrypted refresh token here
        val collector = DecryptedRefreshTokenCollector(owner)
        owner.biometricLoginManager.decryptedRefreshToken.collect { collector(it) }
    }
}
