/*
 * Builds a first-deposit event whose name includes the jurisdiction, so each jurisdiction is
 * reported under its own event.
 */
package app.analytics


/**
 * Jurisdiction NJ yields first_deposit_nj; siteName is built exactly as in FirstDeposit.
 */
data class FirstDepositJurisdiction(val jurisdiction: String, val productName: String, val memberId: String) : AnalyticsEvent(
        eventName = "first_deposit_${jurisdiction.lowercase()}",
        extraParams = mapOf("siteName" to "$productName-${jurisdiction.lowercase()}",
                "memberId" to memberId
        )
)
