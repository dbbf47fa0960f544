/*
 * Wraps a no-argument callback as a function object that runs it.
 */
package com.pritebex.ballysports.debug.presentation.loginCredential

class LoginCredentialActionWrapper(private val onAction: () -> Unit) : () -> Unit {
    override fun invoke() = onAction()
}
