/*
 * Address part of a scanned ID result; Gson fills each nullable field from the same-named JSON key
 * and leaves absent keys null.
 */
package com.pritebex.ballysports.models.data.onboarding

import com.google.gson.annotations.SerializedName

data class ScanIdAddress(
        @SerializedName("streetAddress") val streetAddress: String?,
        @SerializedName("streetAddress2") val streetAddress2: String?,
        @SerializedName("city") val city: String?,
        @SerializedName("state") val state: String?,
        @SerializedName("zipCode") val zipCode: String?
)
