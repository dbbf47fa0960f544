package app.result3

/**
 * Result of a session request: Success or Error.
 */
sealed class ResultBase
