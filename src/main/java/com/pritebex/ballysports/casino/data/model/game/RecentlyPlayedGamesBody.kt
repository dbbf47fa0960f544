package com.pritebex.ballysports.casino.data.model.game

import com.google.gson.annotations.SerializedName

/**
 * Base api model for accessing recently played casino games.
 */
data class RecentlyPlayedGamesBody constructor(
    @SerializedName("playerId") val playerId: Long
)
