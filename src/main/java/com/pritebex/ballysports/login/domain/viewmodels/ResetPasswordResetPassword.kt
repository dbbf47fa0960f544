/*
 * Calls the view model's resetPassword with the view model itself and two null arguments.
 */
package com.pritebex.ballysports.login.domain.viewmodels

public suspend fun resetPasswordResetPassword(viewModel: ResetPasswordViewModel)
  : Unit = viewModel.resetPassword(viewModel, null, null)
