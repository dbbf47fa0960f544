/*
 * Invoking it only calls setDebugCredentials on the owning LoginViewModel.
 */
package com.pritebex.ballysports.login.domain.viewmodels

class InitialPrefillCoroutine(private val owner: LoginViewModel) {
    suspend operator fun invoke() {
        owner.setDebugCredentials()
    }
}
