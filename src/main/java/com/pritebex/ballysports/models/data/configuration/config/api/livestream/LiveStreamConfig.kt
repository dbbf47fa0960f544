/*
 * Gson-mapped, Java-serializable enable flag read from configuration JSON.
 */
package com.pritebex.ballysports.models.data.configuration.config.api.livestream

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The flag stays null, not false, when its key is absent.
 */
data class LiveStreamConfig(
    @SerializedName("isEnabled")
    val isEnabled: Boolean?,
) : Serializable
