/*
 * Navigation directions that carry a reset password status to the login screen. The action id
 * picks the destination, and a new arguments Bundle is built on each read of the property.
 */
package login.resetpassword

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pritebex.ballysports.R
import com.pritebex.ballysports.login.domain.models.ResetPasswordStatus
import java.io.Serializable

data class ActionResetPasswordFragmentToLoginFragment(
  private val resetPasswordStatus: ResetPasswordStatus,
) : NavDirections {
  override val actionId: Int = R.id.action_ResetPasswordFragment_to_LoginFragment

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // Checks the status class at run time; if it is neither Parcelable nor Serializable, the
      // bundle is returned with no status.
      if (Parcelable::class.java.isAssignableFrom(ResetPasswordStatus::class.java)) {
        result.putParcelable("resetPasswordStatus", this.resetPasswordStatus as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ResetPasswordStatus::class.java)) {
        result.putSerializable("resetPasswordStatus", this.resetPasswordStatus as Serializable)
      }
      return result
    }
}
