/*
 * Gson reads cash and bonus here as strings, but loyalty as a nullable Long.
 */
package com.pritebex.ballysports.auth.data.models.api.response.extend

import com.google.gson.annotations.SerializedName

data class Balances(
    @SerializedName("cash") val cash: String?,
    @SerializedName("bonus") val bonus: String?,
    @SerializedName("loyalty") val loyalty: Long?
)
