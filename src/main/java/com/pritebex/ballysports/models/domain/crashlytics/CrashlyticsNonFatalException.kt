/*
 * Open base for the app's non-fatal exceptions, each carrying a required message and an optional
 * cause.
 */
package com.pritebex.ballysports.models.domain.crashlytics

open class CrashlyticsNonFatalException(
    override val message: String,
    override val cause: Throwable?
) : Throwable(message, cause) {
    override fun toString(): String = "CrashlyticsNonFatalException: ${
        if (cause != null) {
            "$message cause $cause"
        } else {
            message
        }
    }"
}
