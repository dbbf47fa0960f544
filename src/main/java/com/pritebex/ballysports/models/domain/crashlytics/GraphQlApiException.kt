/*
 * Non-fatal exception for GraphQL API errors that carries only a message.
 */
package com.pritebex.ballysports.models.domain.crashlytics

class GraphQlApiException(
    override val message: String
) : CrashlyticsNonFatalException(message, null) {
    /**
     * The cause is always null, giving e.g. "GraphQlApiException: timeout".
     */
    override fun toString(): String = "GraphQlApiException: ${
        if (cause != null) {
            "$message cause $cause"
        } else {
            message
        }
    }"
}
