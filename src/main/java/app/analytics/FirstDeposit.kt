package app.analytics

import com.bumptech.glide.c_2

/**
 * Event name is fixed; siteName comes from jurisdiction and productName together.
 */
data class FirstDeposit(val jurisdiction: String, val productName: String, val memberId: String) : AnalyticsEvent(
        eventName = "first_deposit",
        extraParams = mapOf("siteName" to c_2.n0(jurisdiction, productName),
                "memberId" to memberId
        )
)
