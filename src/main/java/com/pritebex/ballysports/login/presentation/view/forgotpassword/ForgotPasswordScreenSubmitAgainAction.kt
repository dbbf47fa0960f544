/*
 * Makes the same view-model call as the first submit action, so a repeat submit is handled exactly
 * like the first.
 */
package com.pritebex.ballysports.login.presentation.view.forgotpassword

import com.pritebex.ballysports.login.domain.viewmodels.ForgotPasswordViewModel

private class ForgotPasswordScreenSubmitAgainAction(
    private val viewModel: ForgotPasswordViewModel,
) : Function0<Unit> {
    override fun invoke() {
        viewModel.onDataSubmitted()
    }
}
