/*
 * Navigation arguments for the reset password screen, holding an optional token that fromBundle
 * rebuilds from a Bundle.
 */
package login.resetpassword

import android.os.Bundle
import androidx.navigation.NavArgs

data class ResetPasswordFragmentArgs(
  val token: String? = null
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ResetPasswordFragmentArgs {
      bundle.classLoader = ResetPasswordFragmentArgs::class.java.classLoader
      return ResetPasswordFragmentArgs(
        token = if (bundle.containsKey("token")) {
          bundle.getString("token")
        } else {
          null
        },
      )
    }
  }
}
