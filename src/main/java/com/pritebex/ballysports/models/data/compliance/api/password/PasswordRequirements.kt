/*
 * Gson model for one password rule: regex, error text, mandatory flag and priority, where absent
 * JSON keys stay null.
 */
package com.pritebex.ballysports.models.data.compliance.api.password

import com.google.gson.annotations.SerializedName

data class PasswordRequirements(
    @SerializedName("regex")
    val regex: String?,

    @SerializedName("error")
    val error: String?,

    @SerializedName("isMandatory")
    val isMandatory: Boolean?,

    @SerializedName("priority")
    val priority: Int?
)
