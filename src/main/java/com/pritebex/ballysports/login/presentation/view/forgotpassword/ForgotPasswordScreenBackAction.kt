/*
 * Forwards each call to the header config's back handler, and does nothing when that handler is
 * null.
 */
package com.pritebex.ballysports.login.presentation.view.forgotpassword

import forgotpassword2.ForgotPasswordInput

private class ForgotPasswordScreenBackAction(
    private val input: ForgotPasswordInput,
) : Function0<Unit> {
    override fun invoke() = input.headerConfig.onBack?.invoke() ?: Unit
}
