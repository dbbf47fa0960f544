/*
 * Zero-argument action that hands each call to the view model's data-submitted handler, with no
 * checks of its own.
 */
package com.pritebex.ballysports.login.presentation.view.forgotpassword

import com.pritebex.ballysports.login.domain.viewmodels.ForgotPasswordViewModel

private class ForgotPasswordScreenSubmitAction(
    private val viewModel: ForgotPasswordViewModel,
) : Function0<Unit> {
    override fun invoke() {
        viewModel.onDataSubmitted()
    }
}
