/*
 * Non-fatal exception that carries only a message, so toString returns just the label and message.
 */
package com.pritebex.ballysports.models.domain.crashlytics

class RWIDException(
    override val message: String
) : CrashlyticsNonFatalException(message, null) {
    override fun toString(): String = "RWIDException: ${
        if (cause != null) {
            "$message cause $cause"
        } else {
            message
        }
    }"
}
