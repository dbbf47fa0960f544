/*
 * Gson model holding one nullable minimum wager integer, read from the JSON key minimumWager.
 */
package com.pritebex.ballysports.models.data.configuration.config.api.jalvedor

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class JalvedorConfiguration(
    @SerializedName("minimumWager")
    val minimumWager: Int?,
) : Serializable
