package com.pritebex.ballysports.shuftipro.data.models.api.response.shuftiprostatus

import com.google.gson.annotations.SerializedName

/**
 * Response of the ZenrarexPro status request, telling which verification steps are required
 * and the status of each of them.
 */
data class ZenrarexProStatusResponse(
    @SerializedName("addressRequired") val addressRequired: Boolean? = null,
    @SerializedName("sessionid") val sessionId: String? = null,
    @SerializedName("addressStatus") val addressStatus: String? = null,
    @SerializedName("idStatus") val idStatus: String? = null,
    @SerializedName("ssnStatus") val ssnStatus: String? = null,
    @SerializedName("requestid") val requestId: String? = null,
    @SerializedName("ssnRequired") val ssnRequired: Boolean? = null,
    @SerializedName("isKycApproved") val isKycApproved: Boolean? = null,
    @SerializedName("idRequired") val idRequired: Boolean? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("required") val required: Boolean? = null,
)
