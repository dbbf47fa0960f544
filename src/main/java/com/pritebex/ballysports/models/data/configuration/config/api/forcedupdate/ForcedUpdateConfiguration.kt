/*
 * Groups forced-update rules by app section, each one a nullable ForcedUpdateDetails.
 */
package com.pritebex.ballysports.models.data.configuration.config.api.forcedupdate

import com.google.gson.annotations.SerializedName

/**
 * Property eagle reads the JSON key ballyna and ballyCa reads ballyca, so a missing or renamed key
 * leaves that property null.
 */
data class ForcedUpdateConfiguration(
    @SerializedName("sportsBook")
    val sportsBook: ForcedUpdateDetails?,
    @SerializedName("casino")
    val casino: ForcedUpdateDetails?,
    @SerializedName("ballyna")
    val eagle: ForcedUpdateDetails?,
    @SerializedName("ballyca")
    val ballyCa: ForcedUpdateDetails?
)
