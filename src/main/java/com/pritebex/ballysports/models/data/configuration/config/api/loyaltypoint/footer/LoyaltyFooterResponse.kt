/*
 * Top-level Gson-mapped loyalty footer that combines the earn-instructions section with the
 * terms-and-conditions section.
 */
package com.pritebex.ballysports.models.data.configuration.config.api.loyaltypoint.footer

import com.google.gson.annotations.SerializedName

/**
 * Either section may be null.
 */
data class LoyaltyFooterResponse(
    @SerializedName("earnInstructions")
    val earnInstructions: EarnInstructions?,
    @SerializedName("termsAndConditions")
    val termsAndConditions: LoyaltyFooterTermsAndConditions?
)
