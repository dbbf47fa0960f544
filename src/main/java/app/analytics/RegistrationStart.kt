package app.analytics


/**
 * Marks registration start with reg_start, carrying only siteName and no memberId.
 */
data class RegistrationStart(val jurisdiction: String, val productName: String) : AnalyticsEvent(
        eventName = "reg_start",
        extraParams = mapOf("siteName" to "$productName-${jurisdiction.lowercase()}"))
