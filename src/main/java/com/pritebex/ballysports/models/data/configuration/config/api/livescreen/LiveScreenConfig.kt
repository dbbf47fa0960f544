/*
 * Gson-mapped, Java-serializable configuration holding one nullable refresh interval.
 */
package com.pritebex.ballysports.models.data.configuration.config.api.livescreen

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The interval is null when the JSON omits it.
 */
data class LiveScreenConfig(
    @SerializedName("refreshInterval")
    val refreshInterval: Long?
) : Serializable
