/*
 * Gson model of one prize: a numeric amount and its prize type.
 */
package com.pritebex.ballysports.casino.data.agnostic.model

import com.google.gson.annotations.SerializedName

data class Prize(
    @SerializedName("amount") val amount: Double,
    @SerializedName("prizeType") val prizeType: PrizeType,
)
