/*
 * Maps one JSON message: type and to are constructor arguments without defaults, while reason, url
 * and language default to null.
 */
package com.pritebex.ballysports.webview.domain.models

import app.status.PayloadResult
import app.status.UnknownStatus
import com.google.gson.annotations.SerializedName

data class Mediator(
    @SerializedName("type") val type: String?,
    @SerializedName("to") val to: String?,
    @SerializedName("reason") val reason: String? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("language") val language: String? = null,
    @SerializedName("payload") val payload: PayloadResult = UnknownStatus.INSTANCE
)
