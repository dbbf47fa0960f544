package loginform

/** State of the login form's submit button: disabled and spinning while the login runs. */
data class LoginButtonState(
    val isEnabled: Boolean = true,
    val isLoading: Boolean = false,
)
