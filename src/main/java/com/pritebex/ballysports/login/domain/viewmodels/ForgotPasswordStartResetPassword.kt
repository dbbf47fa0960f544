/*
 * Starts a password reset on the view model, passing the view model itself and null.
 */
package com.pritebex.ballysports.login.domain.viewmodels

public suspend fun forgotPasswordStartResetPassword(viewModel: ForgotPasswordViewModel): Unit =
    viewModel.startResetPassword(viewModel, null)
