/*
 * Holds four onboarding flags parsed by Gson; each is a nullable Boolean, so a missing key reads
 * as null and callers must decide what that means.
 */
package com.pritebex.ballysports.models.data.configuration.config.api.universalonboarding

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UniversalOnboardingConfig (
    @SerializedName("enableRegistration")
    val enableRegistration : Boolean?,
    @SerializedName("enhancedKyc")
    val enhancedKyc : Boolean?,
    @SerializedName("enableKyc")
    val enableKyc : Boolean?,
    @SerializedName("enableEnhancedKyc")
    val enableEnhancedKyc : Boolean?
) : Serializable
