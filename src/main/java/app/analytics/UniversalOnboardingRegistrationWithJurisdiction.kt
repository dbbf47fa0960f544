/*
 * Pairs the jurisdiction-suffixed user_registered event with a free-form source string, mirroring
 * RegistrationWithJurisdiction.
 */
package app.analytics


/**
 * Jurisdiction NY yields user_registered_ny; source is passed as given rather than lower-cased.
 */
data class UniversalOnboardingRegistrationWithJurisdiction(val registrationType: String,
        val jurisdiction: String,
        val memberId: String,
        val productName: String) : AnalyticsEvent(
        eventName = "user_registered_${jurisdiction.lowercase()}",
        extraParams = mapOf("siteName" to "$productName-${jurisdiction.lowercase()}",
                "memberId" to memberId,
                "source" to registrationType
        )
)
