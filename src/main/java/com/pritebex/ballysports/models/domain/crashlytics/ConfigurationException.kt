/*
 * Non-fatal exception for configuration errors; toString gives the label and message, adding "
 * cause " and the cause only when one exists.
 */
package com.pritebex.ballysports.models.domain.crashlytics

/**
 * There is a configuration error.
 */
class ConfigurationException(
    override val message: String,
    override val cause: Throwable?
) : CrashlyticsNonFatalException(message, cause) {
    override fun toString(): String = "ConfigurationException: ${
        if (cause != null) {
            "$message cause $cause"
        } else {
            message
        }
    }"
}
