/*
 * Non-fatal exception for REST API errors that carries only a message.
 */
package com.pritebex.ballysports.models.domain.crashlytics

class RestApiException(
    override val message: String
) : CrashlyticsNonFatalException(message, null) {

    /**
     * The cause is always null, e.g. "RestApiException: 404".
     */
    override fun toString(): String = "RestApiException: ${
        if (cause != null) {
            "$message cause $cause"
        } else {
            message
        }
    }"
}
