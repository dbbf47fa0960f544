package com.pritebex.ballysports.casino.data.excite.model.config

import com.google.gson.annotations.SerializedName

/**
 * A header the Excite config tells the app to send to the game or layout service.
 */
data class Header(
    @SerializedName("key")
    val key: String,
    @SerializedName("value")
    val value: String,
)
