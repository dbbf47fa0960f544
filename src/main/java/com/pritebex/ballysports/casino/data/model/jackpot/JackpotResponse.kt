/*
 * Gson model pairing a total with jackpots keyed by string; the jackpots map may be null.
 */
package com.pritebex.ballysports.casino.data.model.jackpot

import com.google.gson.annotations.SerializedName

data class JackpotResponse(
    @SerializedName("total")
    val total: Double,

    @SerializedName("jackpots")
    val jackpots: Map<String, JackpotInformation>? = null
)
