/*
 * Gson-mapped error detail holding a description and a type, both nullable.
 */
package com.pritebex.ballysports.networking.model

import com.google.gson.annotations.SerializedName

data class ErrorDetail(
    @SerializedName("description") val description: String? = null,
    @SerializedName("type") val type: String? = null,
)
