/*
 * Says whether a promotion applies, with an optional code and message that default to null.
 */
package com.ralvonex.elevatesdk.screens.otp

import com.google.gson.annotations.SerializedName

data class Promotion(
    @SerializedName("isApplicable")
    val isApplicable: Boolean,
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("message")
    val message: String? = null,
)
