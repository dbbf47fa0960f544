/*
 * Carries one required registrationSource string, serialized by Gson under that same key.
 */
package com.pritebex.ballysports.models.data.user

import com.google.gson.annotations.SerializedName

data class RegistrationParameters(
    @SerializedName("registrationSource") val registrationSource: String,
)
