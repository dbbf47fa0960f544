package app.session4

/**
 * The result of a session-limits request: SuccessResult or ErrorResult.
 */
abstract class SessionResult
