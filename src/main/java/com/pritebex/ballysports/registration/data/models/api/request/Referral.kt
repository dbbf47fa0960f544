/*
 * Referral data for the registration request; Gson writes clickId under the lowercase key clickid.
 */
package com.pritebex.ballysports.registration.data.models.api.request

import com.google.gson.annotations.SerializedName

data class Referral(
    // Default referral system id.
    @SerializedName("system") val system: Int = 2653,
    @SerializedName("clickid") val clickId: String?,
    @SerializedName("referrer") val referrer: String?,
)
