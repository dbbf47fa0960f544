package com.velnedex.ballybet.features.geolocation.models

import com.google.gson.annotations.SerializedName

/**
 * Model class representing a token request body.
 *
 * @property userId user identification
 * @property licence the current licence provided by VelveTec
 * @property mobileNumber the mobile number associated with the request
 * @property reason the reason for the request
 */
data class TokenRequest(
    @SerializedName("userId") val userId: String,
    @SerializedName("licence") val licence: String,
    @SerializedName("mobileNumber") val mobileNumber: String,
    @SerializedName("reason") val reason: String
)
