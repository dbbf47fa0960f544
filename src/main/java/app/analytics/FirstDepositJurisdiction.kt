package app.analytics

import com.bumptech.glide.c_2

/**
 * Event name gains a suffix derived from jurisdiction, so jurisdictions report separately.
 */
data class FirstDepositJurisdiction(val jurisdiction: String, val productName: String, val memberId: String) : AnalyticsEvent(
        eventName = "first_deposit_${c_2.p0(jurisdiction)}",
        extraParams = mapOf("siteName" to c_2.n0(jurisdiction, productName),
                "memberId" to memberId
        )
)
