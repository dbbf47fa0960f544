package login.resetpassword

import androidx.navigation.NavDirections
import com.pritebex.ballysports.login.domain.models.ResetPasswordStatus

/**
 * The reset-password screen's navigation actions (Safe Args form): back to login with the reset's
 * outcome.
 */
class ResetPasswordFragmentDirections private constructor() {
  companion object {
    fun actionResetPasswordFragmentToLoginFragment(resetPasswordStatus: ResetPasswordStatus): NavDirections =
      ActionResetPasswordFragmentToLoginFragment(resetPasswordStatus)
  }
}
