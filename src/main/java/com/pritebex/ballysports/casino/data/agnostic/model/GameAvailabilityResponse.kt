/*
 * Top-level availability reply listing each game's availability plus optional bfgInfo details;
 * both fields are nullable.
 */
package com.pritebex.ballysports.casino.data.agnostic.model

import com.google.gson.annotations.SerializedName

data class GameAvailabilityResponse(
    @SerializedName("gamesAvailability") val gamesAvailability: List<GameAvailability>? = emptyList(),
    @SerializedName("bfgInfo") val bfgInfo: MfgDetailsResponse? = null,
)
