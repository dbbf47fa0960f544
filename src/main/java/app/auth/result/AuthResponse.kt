package app.auth.result

/** Result of an account API call: [AuthSuccess] or [ApiError]. */
abstract class AuthResponse
