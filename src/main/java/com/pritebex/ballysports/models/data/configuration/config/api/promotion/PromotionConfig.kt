package com.pritebex.ballysports.models.data.configuration.config.api.promotion

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * ## Summary
 * Data Class to hold the Promotion Configuration
 */
data class PromotionConfig(
    @SerializedName("isEnabled")
    val isEnabled: Boolean?
) : Serializable
