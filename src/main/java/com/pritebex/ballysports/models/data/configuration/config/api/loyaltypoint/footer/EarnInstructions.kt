/*
 * Gson-mapped loyalty footer section holding a title, ordered earn instructions and footer text
 * lines.
 */
package com.pritebex.ballysports.models.data.configuration.config.api.loyaltypoint.footer

import com.google.gson.annotations.SerializedName

/**
 * Each field is null if its key is missing.
 */
data class EarnInstructions(
    @SerializedName("title")
    val title: String?,
    @SerializedName("instructions")
    val instructions: List<LoyaltyRewardEarnInstruction>?,
    @SerializedName("footer")
    val footer: List<String>?,
)
