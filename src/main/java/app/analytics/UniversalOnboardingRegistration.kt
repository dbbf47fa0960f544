package app.analytics

import com.bumptech.glide.c_2

/**
 * Takes source as a plain string rather than a RegistrationType value.
 */
data class UniversalOnboardingRegistration(val registrationType: String,
        val jurisdiction: String,
        val memberId: String,
        val productName: String) : AnalyticsEvent(
        eventName = "user_registered",
        extraParams = mapOf("siteName" to c_2.n0(jurisdiction, productName),
                "memberId" to memberId,
                "source" to registrationType
        )
)
