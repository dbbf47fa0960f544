package app.header

/** The header states under the names the header view uses. */
typealias LoggedInState = LoggedIn
typealias LoggedOutState = LoggedOut
