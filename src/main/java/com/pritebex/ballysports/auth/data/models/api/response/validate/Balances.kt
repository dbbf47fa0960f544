/*
 * Gson fills these balances from JSON; cash and bonus stay strings, while loyalty and xp are
 * Longs.
 */
package com.pritebex.ballysports.auth.data.models.api.response.validate

import com.google.gson.annotations.SerializedName

data class Balances(
    @SerializedName("cash") val cash: String?,
    @SerializedName("bonus") val bonus: String?,
    @SerializedName("loyalty") val loyalty: Long?,
    @SerializedName("xp") val xp: Long?,
)
