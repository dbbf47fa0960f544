/*
 * Gson-mapped error entry with a code, message and user id, all nullable.
 */
package com.pritebex.ballysports.networking.model

import com.google.gson.annotations.SerializedName

data class Error(
    @SerializedName("code") val code: Int?,
    @SerializedName("message") val message: String?,
    @SerializedName("userId") val userId: Long?
)
