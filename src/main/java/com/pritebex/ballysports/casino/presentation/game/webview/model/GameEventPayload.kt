/*
 * Holds a web view game event's fields, which Gson fills from the JSON keys named in each
 * annotation.
 */
package com.pritebex.ballysports.casino.presentation.game.webview.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, and only isGameHistoryAvailable defaults to false rather than null.
 */
data class GameEventPayload(
    @SerializedName("type") val type: String? = null,
    @SerializedName("gamekey") val gameKey: String? = null,
    @SerializedName("showGameInfo") val showGameInfo: Boolean? = null,
    @SerializedName("isGameHistoryAvailable") val isGameHistoryAvailable: Boolean? = false,
    @SerializedName("url") val url: String? = null,
    @SerializedName("isCommunityAvailable") val isCommunityAvailable: Boolean? = null,
)
