/*
 * Zero-argument action that passes each call straight to the input's help-and-support callback.
 */
package com.pritebex.ballysports.login.presentation.view.forgotpassword

import forgotpassword2.ForgotPasswordInput

private class ForgotPasswordLayoutHelpAction(
    private val input: ForgotPasswordInput,
) : Function0<Unit> {
    override fun invoke() = input.onHelpAndSupport()
}
