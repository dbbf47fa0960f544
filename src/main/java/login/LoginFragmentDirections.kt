package login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pritebex.ballysports.R

/**
 * The navigation actions of LoginFragment (its Safe Args class). Both lead straight to their
 * destination's id, which NavController accepts in place of an action id.
 */
public class LoginFragmentDirections private constructor() {
    public companion object {
        /** The registration screen, reachable from anywhere in the graph. */
        public fun actionGlobalRegistrationFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.registrationFragment)

        /**
         * The start of a password reset ("Forgot password?", an account that must reset its password): the
         * forgot-password screen, which sends the reset e-mail; the new password is set from its link.
         */
        public fun actionCreateNewPassword(): NavDirections =
            ActionOnlyNavDirections(R.id.forgotPasswordFragment)
    }
}
