/*
 * Defines the first_deposit analytics event, tagging it with siteName and memberId.
 */
package app.analytics


/**
 * With productName app and jurisdiction NJ, siteName becomes app-nj.
 */
data class FirstDeposit(val jurisdiction: String, val productName: String, val memberId: String) : AnalyticsEvent(
        eventName = "first_deposit",
        extraParams = mapOf("siteName" to "$productName-${jurisdiction.lowercase()}",
                "memberId" to memberId
        )
)
