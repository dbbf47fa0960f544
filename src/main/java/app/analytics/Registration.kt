package app.analytics

import com.pritebex.ballysports.helpers.models.RegistrationType

/**
 * Shares its event name with UniversalOnboardingRegistration; source here comes from
 * the registrationType name (lower case).
 */
data class Registration(
    val registrationType: RegistrationType,
    val jurisdiction: String,
    val memberId: String,
    val productName: String
) : AnalyticsEvent(
    eventName = "user_registered",
    extraParams = mapOf(
        "siteName" to "$productName-${jurisdiction.lowercase()}",
        "memberId" to memberId,
        "source" to registrationType.name.lowercase()
    )
)
