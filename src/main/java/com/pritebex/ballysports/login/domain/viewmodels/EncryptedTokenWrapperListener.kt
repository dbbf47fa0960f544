/*
 * Collects the manager's encrypted token wrapper flow, forwarding every value to one
 * EncryptedTokenWrapperCollector, which skips nulls.
 */
package com.pritebex.ballysports.login.domain.viewmodels

class EncryptedTokenWrapperListener(private val owner: LoginViewModel) {
    suspend operator fun invoke() {
        // Collect the encrypted token wrapper here
        val collector = EncryptedTokenWrapperCollector(owner)
        owner.biometricLoginManager.encryptedTokenWrapper.collect { collector(it) }
    }
}
