/*
 * Holds registration and KYC onboarding flags that Gson reads from JSON by their serialized names.
 */
package com.pritebex.ballysports.models.data.configuration.config.domain.universalonboarding

import com.google.gson.annotations.SerializedName

/**
 * Each flag is nullable, so a key absent from the JSON leaves it null.
 */
data class DomainUniversalOnboardingConfig(
    @SerializedName("enableRegistration")
    val enableRegistration: Boolean?,
    @SerializedName("enhancedKyc")
    val enhancedKyc: Boolean?,
    @SerializedName("enableKyc")
    val enableKyc: Boolean?,
    @SerializedName("enableEnhancedKyc")
    val enableEnhancedKyc: Boolean?,
)
