/*
 * Holds a parsed registration reply; Gson fills both fields from JSON keys.
 */
package com.ralvonex.elevatesdk.screens.termsconditions

import com.google.gson.annotations.SerializedName

data class UserRegistrationResponse(
    @SerializedName("message")
    val message: String,
    @SerializedName("data")
    val `data`: Data
)
