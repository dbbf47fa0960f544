package app.auth.result

/** Why a login failed: one error ([SingleError]), several ([MultipleErrors]) or a session failure. */
abstract class AuthFailure
