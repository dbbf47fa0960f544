package app.analytics

import com.bumptech.glide.c_2

/**
 * Like UniversalOnboardingRegistration, but the event name carries a jurisdiction-derived suffix.
 */
data class UniversalOnboardingRegistrationWithJurisdiction(val registrationType: String,
        val jurisdiction: String,
        val memberId: String,
        val productName: String) : AnalyticsEvent(
        eventName = "user_registered_${c_2.p0(jurisdiction)}",
        extraParams = mapOf("siteName" to c_2.n0(jurisdiction, productName),
                "memberId" to memberId,
                "source" to registrationType
        )
)
