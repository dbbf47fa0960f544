/*
 * Wraps a game's player details, which are null when the reply omits them.
 */
package com.pritebex.ballysports.casino.data.agnostic.model

import com.google.gson.annotations.SerializedName

data class GameSummaryResponse(
    @SerializedName("playerDetails") val playerDetails: PlayerGameDetailsResponse? = null,
)
