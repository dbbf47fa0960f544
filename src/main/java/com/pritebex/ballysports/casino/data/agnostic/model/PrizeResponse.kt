/*
 * Gson-mapped prize with an optional type, null by default, and an integer amount.
 */
package com.pritebex.ballysports.casino.data.agnostic.model

import com.google.gson.annotations.SerializedName

data class PrizeResponse(
    @SerializedName("prizeType")
    val prizeType: PrizeType? = null,

    @SerializedName("amount")
    val amount: Int
)
