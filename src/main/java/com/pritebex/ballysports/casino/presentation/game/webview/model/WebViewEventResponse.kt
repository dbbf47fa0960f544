/*
 * Reads the name of a web view message from its JSON event key.
 */
package com.pritebex.ballysports.casino.presentation.game.webview.model

import com.google.gson.annotations.SerializedName

data class WebViewEventResponse(
    @SerializedName("event") val eventName: String,
)
