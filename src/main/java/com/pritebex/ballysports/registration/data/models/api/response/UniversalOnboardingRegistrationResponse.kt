/*
 * Gson model of an onboarding registration reply. Its ids are strings, unlike the Long ids in the
 * nested raw data.
 */
package com.pritebex.ballysports.registration.data.models.api.response

import com.google.gson.annotations.SerializedName

data class UniversalOnboardingRegistrationResponse(
    @SerializedName("userId")
    var userId: String?,
    @SerializedName("pamUserId")
    var pamUserId: String?,
    @SerializedName("requestId")
    var requestId: String?,
    @SerializedName("status")
    var status: String?,
    @SerializedName("productType")
    var productType: String?,
    @SerializedName("nextAction")
    var nextAction: String?,
    @SerializedName("registrationSource")
    var registrationSource: String?,
    @SerializedName("rawData")
    var rawData: UniversalOnboardingRawData?
)
