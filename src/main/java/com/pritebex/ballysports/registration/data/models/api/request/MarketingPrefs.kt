/*
 * Groups brand and cross-marketing consent as two Marketing objects under their JSON keys.
 */
package com.pritebex.ballysports.registration.data.models.api.request

import com.google.gson.annotations.SerializedName

data class MarketingPrefs(
    @SerializedName("brandMarketing") val brandMarketing: Marketing,
    @SerializedName("crossMarketing") val crossMarketing: Marketing,
)
