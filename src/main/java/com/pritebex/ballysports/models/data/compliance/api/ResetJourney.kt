/*
 * Carries the reset journey type string, null when the JSON omits it.
 */
package com.pritebex.ballysports.models.data.compliance.api

import com.google.gson.annotations.SerializedName

data class ResetJourney(
    @SerializedName("type") val type: String?
)
