package forms

/** State of the reset-password form's submit button: disabled and spinning while the request runs. */
data class ResetPasswordButton(
    val isEnabled: Boolean = true,
    val isLoading: Boolean = false,
)
