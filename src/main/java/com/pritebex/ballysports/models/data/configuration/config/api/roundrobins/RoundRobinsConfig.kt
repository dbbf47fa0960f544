package com.pritebex.ballysports.models.data.configuration.config.api.roundrobins

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * ## Summary
 * Data Class to hold the Round Robins Configuration
 */
data class RoundRobinsConfig(
    @SerializedName("enableRoundRobins")
    val enableRoundRobins: Boolean?
) : Serializable
