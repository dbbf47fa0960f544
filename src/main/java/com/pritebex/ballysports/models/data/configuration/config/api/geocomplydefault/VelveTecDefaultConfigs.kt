/*
 * Gson-mapped holder for default timing and buffer settings read from configuration JSON, with
 * each key bound to the field of the same name.
 */
package com.pritebex.ballysports.models.data.configuration.config.api.geocomplydefault

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a missing key leaves it null and callers need their own
 * fallback.
 */
data class VelveTecDefaultConfigs(
    @SerializedName("defaultTimeToLive")
    val defaultTimeToLive: Long? = null,

    @SerializedName("defaultTimeLicenceToLive")
    val defaultTimeLicenceToLive: Long? = null,

    @SerializedName("guardTimeToLive")
    val guardTimeToLive: Long? = null,

    @SerializedName("maxStatusCallBuffer")
    val maxStatusCallBuffer: Long? = null,

    @SerializedName("tokenCallTimeout")
    val tokenCallTimeout: Long? = null,

    @SerializedName("maxStatusCallBufferRatio")
    val maxStatusCallBufferRatio: Float? = null,

    @SerializedName("longStatusCallThreshold")
    val longStatusCallThreshold: Long? = null,
)
