/*
 * Gson model for one name rule: regex string, error text and integer priority, each nullable.
 */
package com.pritebex.ballysports.models.data.compliance.api.name

import com.google.gson.annotations.SerializedName

data class NameRequirements(
    @SerializedName("regex")
    val regex: String?,

    @SerializedName("error")
    val error: String?,

    @SerializedName("priority")
    val priority: Int?
)
