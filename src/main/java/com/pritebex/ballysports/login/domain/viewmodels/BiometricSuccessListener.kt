/*
 * Collects the manager's biometric success flow, passing every value to one collector that is
 * built once before collection starts.
 */
package com.pritebex.ballysports.login.domain.viewmodels

class BiometricSuccessListener(private val owner: LoginViewModel) {
    suspend operator fun invoke() {
        // Collect biometric success
        val collector = BiometricSuccessCollector(owner)
        owner.biometricLoginManager.biometricSuccess.collect { collector(it) }
    }
}
