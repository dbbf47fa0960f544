package com.pritebex.ballysports.models.data.configuration.config.api.userDetails

import com.google.gson.annotations.SerializedName

/**
 * Both values stay null when their keys are missing; Gson does not substitute zero.
 */
data class UserDetailsConfiguration(
    @SerializedName("refreshInterval")
    val refreshInterval: Int?,
    @SerializedName("enhancedKycId")
    val enhancedKycId: Int?
)
