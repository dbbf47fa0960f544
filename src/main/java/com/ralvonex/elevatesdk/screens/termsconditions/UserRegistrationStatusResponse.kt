/*
 * Parsed registration status reply; all fields are nullable, so absent JSON keys simply stay null.
 */
package com.ralvonex.elevatesdk.screens.termsconditions

import com.google.gson.annotations.SerializedName

data class UserRegistrationStatusResponse(
    @SerializedName("message") var message: String? = null,
    @SerializedName("isSuccess") var isSuccess: Boolean? = null,
    @SerializedName("data") var data: StatusData?
)
