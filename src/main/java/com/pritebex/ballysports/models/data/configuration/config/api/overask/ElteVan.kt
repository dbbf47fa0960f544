package com.pritebex.ballysports.models.data.configuration.config.api.overask

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * ## Summary
 * Data Class to hold the Over Ask Configuration
 *
 * @property isEnabled determines if Over Ask is enabled or not
 */
data class ElteVan(
    @SerializedName("isEnabled")
    val isEnabled: Boolean?
) : Serializable
