/*
 * Resets the password with the form and reset token only when shouldSubmit is true; when it is
 * false, the call returns without doing anything.
 */
package com.pritebex.ballysports.login.domain.viewmodels

import app.auth.form2.ResetPasswordFormBase

public suspend fun resetPasswordOnDataSubmitted(
  shouldSubmit: Boolean,
  viewModel: ResetPasswordViewModel,
  formBase: ResetPasswordFormBase,
  resetToken: String,
): Unit {
  if (shouldSubmit) {
      viewModel.resetPassword(formBase, resetToken)
  }

}
