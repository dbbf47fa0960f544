package com.pritebex.ballysports.models.data.configuration.config.api.accessmode

import com.google.gson.annotations.SerializedName

/**
 * Gson skips Kotlin null checks, so a missing mode arrives null.
 */
data class AccessModeSupport(
    @SerializedName("mode")
    val mode: SupportMode
)
