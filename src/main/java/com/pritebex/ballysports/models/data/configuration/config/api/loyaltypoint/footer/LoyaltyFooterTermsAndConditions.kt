/*
 * Gson-mapped terms block of the loyalty footer, holding a title plus its terms as text lines.
 */
package com.pritebex.ballysports.models.data.configuration.config.api.loyaltypoint.footer

import com.google.gson.annotations.SerializedName

/**
 * Both fields are nullable.
 */
data class LoyaltyFooterTermsAndConditions(
    @SerializedName("title")
    val title: String?,
    @SerializedName("terms")
    val terms: List<String>?
)
