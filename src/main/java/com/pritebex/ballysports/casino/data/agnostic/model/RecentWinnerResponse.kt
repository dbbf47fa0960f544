/*
 * Gson model of one recent win: a Long timestamp, the winner's screen name and its PrizeResponse.
 */
package com.pritebex.ballysports.casino.data.agnostic.model

import com.google.gson.annotations.SerializedName

data class RecentWinnerResponse(
    @SerializedName("timestamp")
    val timestamp: Long,

    @SerializedName("screenName")
    val screenName: String,

    @SerializedName("prize")
    val prize: PrizeResponse
)
