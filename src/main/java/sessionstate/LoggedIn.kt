package sessionstate

/** The logged-in session state (app.auth.result) under the package its readers import. */
typealias LoggedIn = app.auth.result.LoggedIn2
