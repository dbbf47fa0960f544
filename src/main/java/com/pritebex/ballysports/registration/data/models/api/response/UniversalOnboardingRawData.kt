/*
 * Gson model for raw onboarding data. It maps both the "userId" and "userid" keys to separate
 * properties, so either spelling is captured.
 */
package com.pritebex.ballysports.registration.data.models.api.response

import com.google.gson.annotations.SerializedName

data class UniversalOnboardingRawData(
    @SerializedName("type")
    var type: String?,
    @SerializedName("userId")
    var userId: Long?,
    @SerializedName("userid")
    var userid: Long?,
    @SerializedName("refreshToken")
    var refreshToken: String?,
    @SerializedName("requestid")
    var requestid: String?
)
