/*
 * Gson model of progress toward a prize: symbols still needed to win, the win type and an integer
 * amount.
 */
package com.pritebex.ballysports.casino.data.agnostic.model

import com.google.gson.annotations.SerializedName

data class ToGoResponse(
    @SerializedName("symbolsLeftToWin")
    val symbolsLeftToWin: Int,

    @SerializedName("winType")
    val winType: PrizeWinType,

    @SerializedName("amount")
    val amount: Int
)
