package com.pritebex.ballysports.casino.data.model.game

import com.google.gson.annotations.SerializedName

/**
 * Base network response model for Game feed.
 */
data class GameFeedResponse constructor(
    @SerializedName("game") val game: GameResponse? = null,
    @SerializedName("categories") val categories: List<CategoryResponse>? = null,
    @SerializedName("gameTags") val gameTags: List<String> = emptyList()
)
