/*
 * Holds one limit entry from the user-details JSON, carrying only its period string.
 */
package com.pritebex.ballysports.auth.data.models.api.response.userdetails

import com.google.gson.annotations.SerializedName

data class UserDetailsLimit(
    @SerializedName("period") val period: String? = null
)
