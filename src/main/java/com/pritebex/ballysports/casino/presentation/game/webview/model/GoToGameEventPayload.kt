/*
 * Carries the game key that a go-to-game web view event names.
 */
package com.pritebex.ballysports.casino.presentation.game.webview.model

import com.google.gson.annotations.SerializedName

data class GoToGameEventPayload(
    @SerializedName("gameKey") val gameKey: String? = null,
)
