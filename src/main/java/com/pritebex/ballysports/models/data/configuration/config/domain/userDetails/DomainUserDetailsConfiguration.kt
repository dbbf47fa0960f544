package com.pritebex.ballysports.models.data.configuration.config.domain.userDetails

import com.google.gson.annotations.SerializedName

/**
 * Configuration for the UserDetails data.
 */
data class DomainUserDetailsConfiguration(
    /**
     * The interval at which UserDetails are refreshed
     */
    @SerializedName("refreshInterval")
    val refreshInterval: Int?,

    /**
     * The enhanced KYC identifier.
     */
    @SerializedName("enhancedKycId")
    val enhancedKycId: Int?
)
