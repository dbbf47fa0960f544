/*
 * Carries a single nullable minimum wager value read from JSON.
 */
package com.pritebex.ballysports.models.data.configuration.config.entity.jalvedor

import com.google.gson.annotations.SerializedName

data class JalvedorConfigurationEntity(
    @SerializedName("minimumWager")
    val minimumWager: Int?
)
