package com.pritebex.ballysports.casino.data.model.game

import com.google.gson.annotations.SerializedName

/**
 * Base network response model for Recently played casino games.
 */
data class RecentlyPlayedGames constructor(
    @SerializedName("type") val type: String? = null,
    @SerializedName("games") val gamesCodes: List<String>? = null
)
