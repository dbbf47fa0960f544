/*
 * Non-fatal exception that carries only a message; its cause is always null.
 */
package com.pritebex.ballysports.models.domain.crashlytics

/**
 * There was an error logging into Kambi.
 */
class KambiLoginException(
    override val message: String
) : CrashlyticsNonFatalException(message, null) {
    /**
     * Yields the label and message, e.g. "KambiLoginException: expired token".
     */
    override fun toString(): String = "KambiLoginException: ${
        if (cause != null) {
            "$message cause $cause"
        } else {
            message
        }
    }"
}
