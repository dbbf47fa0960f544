/*
 * Models a period limit read from JSON, where remaining is numeric while unit and value stay
 * strings, and every field may be null.
 */
package com.pritebex.ballysports.auth.data.models.api.response.userdetails

import com.google.gson.annotations.SerializedName

data class UserDetailsRCPeriodLimit(
    @SerializedName("remaining") val remaining: Long? = null,
    @SerializedName("default") val default: Boolean? = null,
    @SerializedName("unit") val unit: String? = null,
    @SerializedName("value") val value: String? = null,
    @SerializedName("period") val period: String? = null
)
