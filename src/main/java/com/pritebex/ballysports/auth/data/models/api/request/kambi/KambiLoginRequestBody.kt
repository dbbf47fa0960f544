/*
 * Gson request body whose JSON keys differ from its property names, for example userId is sent as
 * punterId.
 */
package com.pritebex.ballysports.auth.data.models.api.request.kambi

import com.google.gson.annotations.SerializedName

/**
 * Callers must supply userId, gameToken and jurisdiction; channel, requestStreaming and clientId
 * fall back to defaults.
 */
data class KambiLoginRequestBody(
    @SerializedName("punterId")
    val userId: Long,
    @SerializedName("ticket")
    val gameToken: String,
    @SerializedName("channel")
    val channel: String = "MOBILE",
    @SerializedName("market")
    val jurisdiction: String,
    @SerializedName("requestStreaming")
    val requestStreaming: Boolean = true,
    @SerializedName("clientId")
    val clientId: Int = 2
)
