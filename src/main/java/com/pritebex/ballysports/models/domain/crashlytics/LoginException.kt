/*
 * Non-fatal exception for login failures, with an optional cause appended to its text when
 * present.
 */
package com.pritebex.ballysports.models.domain.crashlytics

class LoginException(
    override val message: String,
    override val cause: Throwable?
) : CrashlyticsNonFatalException(message, cause) {
    override fun toString(): String = "LoginException: ${
        if (cause != null) {
            "$message cause $cause"
        } else {
            message
        }
    }"
}
