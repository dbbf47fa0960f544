package com.pritebex.ballysports.models.data.configuration.config.domain.settings

import com.google.gson.annotations.SerializedName

/**
 * Property names differ from the JSON keys emailSupport and phoneSupport; either may be null.
 */
data class DomainSettingsConfiguration(
    @SerializedName("emailSupport")
    val supportEmailUrl: String?,
    /**
     * The Customer Support phone number to use.
     */
    @SerializedName("phoneSupport")
    val supportPhoneNumber: String?
)
