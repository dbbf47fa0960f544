/*
 * Non-fatal exception with a message and an optional cause.
 */
package com.pritebex.ballysports.models.domain.crashlytics

class VelveTecException(
    override val message: String,
    override val cause: Throwable?
) : CrashlyticsNonFatalException(message, cause) {
    /**
     * Appends " cause " plus the cause's own toString only when a cause exists.
     */
    override fun toString(): String = "VelveTecException: ${
        if (cause != null) {
            "$message cause $cause"
        } else {
            message
        }
    }"
}
