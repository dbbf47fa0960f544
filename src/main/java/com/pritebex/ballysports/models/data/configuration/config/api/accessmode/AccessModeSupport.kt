/*
 * Wraps one SupportMode under the JSON key mode, Serializable like AccessModeConfig.
 */
package com.pritebex.ballysports.models.data.configuration.config.api.accessmode

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AccessModeSupport(
    @SerializedName("mode")
    val mode: SupportMode
) : Serializable
