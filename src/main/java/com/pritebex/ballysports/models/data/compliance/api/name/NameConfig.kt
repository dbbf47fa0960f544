/*
 * Gson model wrapping a nullable list of name requirement entries.
 */
package com.pritebex.ballysports.models.data.compliance.api.name

import com.google.gson.annotations.SerializedName

data class NameConfig(
    @SerializedName("requirements")
    val requirements: List<NameRequirements>?
)
