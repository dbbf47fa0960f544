/*
 * Gson model carrying a period's nullable type string, read from the JSON key type.
 */
package com.pritebex.ballysports.models.data.configuration.sports

import com.google.gson.annotations.SerializedName

data class Period(
    @SerializedName("type") val type: String?
)
