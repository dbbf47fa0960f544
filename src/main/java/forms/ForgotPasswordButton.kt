package forms

/** State of a form's submit button: disabled and spinning while the request runs. */
data class ForgotPasswordButton(
    val isEnabled: Boolean = true,
    val isLoading: Boolean = false,
)
