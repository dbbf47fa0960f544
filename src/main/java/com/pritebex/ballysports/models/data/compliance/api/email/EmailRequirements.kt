/*
 * One email rule: a regex pattern string, its error text and an integer priority, all optional.
 */
package com.pritebex.ballysports.models.data.compliance.api.email

import com.google.gson.annotations.SerializedName

data class EmailRequirements(
    @SerializedName("regex") val regex: String?,
    @SerializedName("error") val error: String?,
    @SerializedName("priority") val priority: Int?
)
