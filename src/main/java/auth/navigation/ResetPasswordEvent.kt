package auth.navigation

/** One-off navigation of the reset-password screen (ResetPasswordFragment handles both). */
sealed class ResetPasswordEvent {
    /** The password was reset: back to the login screen. */
    object GoToLogin : ResetPasswordEvent()

    /** Repeated failures: help and support. */
    object GoToHelp : ResetPasswordEvent()
}
