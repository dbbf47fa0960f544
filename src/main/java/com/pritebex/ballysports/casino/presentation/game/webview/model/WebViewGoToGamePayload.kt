/*
 * Wraps the payload object of a go-to-game web view message, which holds a game key.
 */
package com.pritebex.ballysports.casino.presentation.game.webview.model

import com.google.gson.annotations.SerializedName

data class WebViewGoToGamePayload(
    @SerializedName("payload") val payload: GoToGameEventPayload? = null,
)
