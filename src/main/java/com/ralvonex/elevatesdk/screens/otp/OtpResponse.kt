/*
 * Pairs a message with statusCode, which Gson maps by field name.
 */
package com.ralvonex.elevatesdk.screens.otp

import com.google.gson.annotations.SerializedName

data class OtpResponse(
    @SerializedName("message")
    val message : String,
    val statusCode : Int
)
