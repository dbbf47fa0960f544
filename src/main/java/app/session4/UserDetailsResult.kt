package app.session4

/** The result of a user-details request (SuccessResult or ErrorResult). */
typealias UserDetailsResult = SessionResult
