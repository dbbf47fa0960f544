/*
 * Builds a per-jurisdiction registration event whose extra parameters match Registration's:
 * siteName, memberId and the enum-derived source.
 */
package app.analytics

import com.pritebex.ballysports.helpers.models.RegistrationType

data class RegistrationWithJurisdiction(
        val registrationType: RegistrationType,
        val jurisdiction: String,
        val memberId: String,
        val isKycApproved: Boolean,
        val productName: String
) : AnalyticsEvent(
        eventName = "user_registered_${jurisdiction.lowercase()}",
        extraParams = mapOf("siteName" to "$productName-${jurisdiction.lowercase()}",
                "memberId" to memberId,
                "source" to registrationType.name.lowercase()
        )
)
