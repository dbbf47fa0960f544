package app.error2

/**
 * The result of the sportsbook (Kambi) login: a success or Error.
 */
abstract class KambiLoginSuccess
