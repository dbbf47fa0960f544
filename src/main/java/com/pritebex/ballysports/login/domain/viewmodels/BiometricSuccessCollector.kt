/*
 * Reacts to one biometric result: when it is true, emits LoginSuccess and then resets the owner's
 * biometric login manager; false does nothing.
 */
package com.pritebex.ballysports.login.domain.viewmodels

import auth.navigation.LoginSuccess

class BiometricSuccessCollector(private val owner: LoginViewModel) {
    suspend operator fun invoke(biometricSuccess: Boolean) {
        if (biometricSuccess) {
            owner.emitEffect(LoginSuccess)
            owner.biometricLoginManager.reset()
        }
    }
}
