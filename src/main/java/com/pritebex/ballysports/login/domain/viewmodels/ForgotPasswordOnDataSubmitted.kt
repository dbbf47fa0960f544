/*
 * Starts a password reset from the submitted form data only when shouldSubmit is true; when it is
 * false, nothing happens.
 */
package com.pritebex.ballysports.login.domain.viewmodels

import app.auth.form2.ForgotPasswordForm

public suspend fun forgotPasswordOnDataSubmitted(
  shouldSubmit: Boolean,
  viewModel: ForgotPasswordViewModel,
  formData: ForgotPasswordForm,
): Unit {
  if (shouldSubmit) {
      viewModel.startResetPassword(formData)
  }

}
