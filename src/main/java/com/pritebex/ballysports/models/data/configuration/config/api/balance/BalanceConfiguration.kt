/*
 * Gson model holding one nullable integer refresh interval, read from the JSON key
 * refreshInterval.
 */
package com.pritebex.ballysports.models.data.configuration.config.api.balance

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BalanceConfiguration(
    @SerializedName("refreshInterval")
    val refreshInterval: Int?,
) : Serializable
