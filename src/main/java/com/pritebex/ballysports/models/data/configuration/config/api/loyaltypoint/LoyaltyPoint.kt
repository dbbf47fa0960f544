/*
 * Gson-mapped, Java-serializable enable switch read from configuration JSON.
 */
package com.pritebex.ballysports.models.data.configuration.config.api.loyaltypoint

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * An absent key gives null rather than false.
 */
data class LoyaltyPoint(
    @SerializedName("isEnabled")
    val isEnabled: Boolean?,
) : Serializable
