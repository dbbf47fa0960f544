package app.result

/**
 * A failed logout: the server's error (LogoutError) or an exception (MessageException).
 */
internal abstract class Failure
