package app.registration.welcome

/** Callbacks for the actions of the registration welcome screen. */
data class RegistrationWelcomeInput(
    val onClose: () -> Unit,
    val onJoinManually: () -> Unit,
    val onJoinWithDriverLicense: () -> Unit,
    val onLogin: () -> Unit,
)
