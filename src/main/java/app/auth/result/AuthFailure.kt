package app.auth.result

/** Why a login failed: one error ([SingleError]) or several ([MultipleErrors]). */
abstract class AuthFailure
