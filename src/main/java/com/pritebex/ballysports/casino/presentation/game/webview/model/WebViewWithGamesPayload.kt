/*
 * Maps the JSON payload key, a list of strings, onto the games property.
 */
package com.pritebex.ballysports.casino.presentation.game.webview.model

import com.google.gson.annotations.SerializedName

data class WebViewWithGamesPayload(
    @SerializedName("payload") val games: List<String>? = null,
)
