/*
 * Emits the same user_registered event as Registration, but its source is a plain string.
 */
package app.analytics


/**
 * The registrationType string is sent as source unchanged, with no lower-casing.
 */
data class UniversalOnboardingRegistration(val registrationType: String,
        val jurisdiction: String,
        val memberId: String,
        val productName: String) : AnalyticsEvent(
        eventName = "user_registered",
        extraParams = mapOf("siteName" to "$productName-${jurisdiction.lowercase()}",
                "memberId" to memberId,
                "source" to registrationType
        )
)
