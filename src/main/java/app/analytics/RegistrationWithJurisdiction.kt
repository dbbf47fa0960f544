package app.analytics

import com.pritebex.ballysports.helpers.models.RegistrationType
import com.bumptech.glide.c_2

/**
 * Event name is user_registered plus a suffix derived from jurisdiction; parameters match
 * Registration.
 */
data class RegistrationWithJurisdiction(
        val registrationType: RegistrationType,
        val jurisdiction: String,
        val memberId: String,
        val isKycApproved: Boolean,
        val productName: String
) : AnalyticsEvent(
        eventName = "user_registered_${c_2.p0(jurisdiction)}",
        extraParams = mapOf("siteName" to c_2.n0(jurisdiction, productName),
                "memberId" to memberId,
                "source" to registrationType.value
        )
)
