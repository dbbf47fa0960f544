package loginui

import auth.navigation.PageNavigation

/** One-off effects of the login screen besides InfoPageNavigation (LoginFragment handles each). */
object BiometricPrompt : PageNavigation()

/** The login succeeded: the login screen closes. */
object CloseLogin : PageNavigation()

object RegistrationNavigation : PageNavigation()

/** The account has to set a new password: the create-new-password screen opens. */
object ResetPassword : PageNavigation()

/** The login needs the one-time code: the two-factor screen opens. */
object NavigateToOtp : PageNavigation()
