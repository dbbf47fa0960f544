package app.analytics

import com.bumptech.glide.c_2

/**
 * Carries no memberId; siteName is the only extra parameter sent.
 */
data class RegistrationStart(val jurisdiction: String, val productName: String) : AnalyticsEvent(
        eventName = "reg_start",
        extraParams = mapOf("siteName" to c_2.n0(jurisdiction, productName)))
