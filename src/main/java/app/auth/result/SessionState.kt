package app.auth.result

/** The user's session: [LoggedIn2] (with its login session) or [LoggedOut] (with the reason). */
abstract class SessionState
