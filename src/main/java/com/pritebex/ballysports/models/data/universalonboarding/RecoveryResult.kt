/*
 * Holds a JSON body parsed by Gson, where each key maps to a nullable field of the same name, so
 * any key missing from the JSON leaves its field null.
 */
package com.pritebex.ballysports.models.data.universalonboarding

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin also generates a no-argument constructor.
 */
data class RecoveryResult(
    @SerializedName("basicKycStatus") val basicKycStatus: String? = null,
    @SerializedName("memberId") val memberId: Long? = null,
    @SerializedName("productType") val productType: String? = null,
    @SerializedName("registrationSource") val registrationSource: String? = null,
    @SerializedName("nextAction") val nextAction: String? = null,
    @SerializedName("requestId") val requestId: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("enhancedKycStatus") val enhancedKycStatus: String? = null,
)
