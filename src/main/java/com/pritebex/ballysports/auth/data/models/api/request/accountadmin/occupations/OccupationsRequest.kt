/*
 * Gson request body naming the language for an occupations lookup, defaulting to en.
 */
package com.pritebex.ballysports.auth.data.models.api.request.accountadmin.occupations

import com.google.gson.annotations.SerializedName

data class OccupationsRequest(
    @SerializedName("language")
    val language: String = "en"
)
