/*
 * Non-fatal exception carrying a message and an optional cause.
 */
package com.pritebex.ballysports.models.domain.crashlytics

/**
 * Universal Onboarding failed for any number of reasons.
 */
class UniversalOnboardingException(
    override val message: String,
    override val cause: Throwable?
) : CrashlyticsNonFatalException(message, cause) {
    /**
     * With a cause the text reads e.g. "UniversalOnboardingException: failed cause
     * java.io.IOException"; without one, only the label and message.
     */
    override fun toString(): String = "UniversalOnboardingException: ${
        if (cause != null) {
            "$message cause $cause"
        } else {
            message
        }
    }"
}
