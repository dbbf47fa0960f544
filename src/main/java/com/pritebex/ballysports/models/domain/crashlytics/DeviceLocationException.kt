/*
 * Non-fatal exception for device location failures.
 */
package com.pritebex.ballysports.models.domain.crashlytics

class DeviceLocationException(
    override val message: String,
    cause: Exception?
) : CrashlyticsNonFatalException(message, cause) {
    /**
     * Re-exposes the given cause, which the constructor accepts only as an Exception rather than
     * any Throwable.
     */
    override val cause: Throwable? = cause

    override fun toString(): String = "DeviceLocationException: ${
        if (cause != null) {
            "$message cause $cause"
        } else {
            message
        }
    }"
}
