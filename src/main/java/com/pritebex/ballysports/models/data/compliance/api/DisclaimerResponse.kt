/*
 * Holds a disclaimer title and description read from JSON; either may be null.
 */
package com.pritebex.ballysports.models.data.compliance.api

import com.google.gson.annotations.SerializedName

data class DisclaimerResponse(
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?
)
