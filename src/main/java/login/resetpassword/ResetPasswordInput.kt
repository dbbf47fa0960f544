/*
 * Holds the reset password header config and the reset callback.
 */
package login.resetpassword

import com.pritebex.ballysports.uicomponents.model.PritebexLogoHeaderConfig

data class ResetPasswordInput(
  val headerConfig: PritebexLogoHeaderConfig,
  val onResetPassword: () -> Unit,
)
