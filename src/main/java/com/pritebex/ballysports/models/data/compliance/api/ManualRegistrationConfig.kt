/*
 * Pairs a country code with registration steps kept in JSON array order; either may be null.
 */
package com.pritebex.ballysports.models.data.compliance.api

import com.google.gson.annotations.SerializedName

data class ManualRegistrationConfig(
    @SerializedName("countryCode")
    val countryCode: String?,
    @SerializedName("steps")
    val steps: List<RegistrationStepConfig>?
)
