/*
 * Gson model that holds the list of headers for the game service configuration.
 */
package com.pritebex.ballysports.casino.data.excite.model.config

import com.google.gson.annotations.SerializedName

data class GameServiceConfig(
    @SerializedName("headers")
    val headers: List<Header>,
)
