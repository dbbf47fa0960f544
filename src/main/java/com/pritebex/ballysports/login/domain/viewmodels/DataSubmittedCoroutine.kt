/*
 * Starts a login with the owner's current form state, but only when the flag given at construction
 * is true.
 */
package com.pritebex.ballysports.login.domain.viewmodels

class DataSubmittedCoroutine(private val dataSubmitted: Boolean, private val owner: LoginViewModel) {
    suspend operator fun invoke() {
        if (dataSubmitted) {
            val currentFormState = owner.currentFormState
            owner.login(currentFormState)
        }
    }
}
