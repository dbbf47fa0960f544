/*
 * Wraps the payload object of a web view game event.
 */
package com.pritebex.ballysports.casino.presentation.game.webview.model

import com.google.gson.annotations.SerializedName

data class WebViewDefaultPayload(
    @SerializedName("payload") val payload: GameEventPayload? = null,
)
