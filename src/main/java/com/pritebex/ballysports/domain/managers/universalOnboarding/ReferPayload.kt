/*
 * Carries referral click data, which Gson serializes under the given JSON keys.
 */
package com.pritebex.ballysports.domain.managers.universalOnboarding

import com.google.gson.annotations.SerializedName

data class ReferPayload(
    @SerializedName("system")
    val system:Int=2653,
    @SerializedName("clickid")
    val clickId:String?,
    @SerializedName("referrer")
    val referrer:String?
)
