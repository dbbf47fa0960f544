/*
 * Gson model wrapping a nullable list of password requirement entries read from JSON.
 */
package com.pritebex.ballysports.models.data.compliance.api.password

import com.google.gson.annotations.SerializedName

data class PasswordConfig(
    @SerializedName("requirements")
    val requirements: List<PasswordRequirements>?
)
