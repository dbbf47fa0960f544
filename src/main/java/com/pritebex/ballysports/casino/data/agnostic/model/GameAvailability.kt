/*
 * Gson model of one game's availability: its key, launch code and status, plus an optional
 * summary.
 */
package com.pritebex.ballysports.casino.data.agnostic.model

import com.google.gson.annotations.SerializedName

data class GameAvailability(
    @SerializedName("gameKey") val gameKey: String,
    @SerializedName("launchCode") val launchCode: String,
    @SerializedName("status") val status: GameAvailabilityStatus,
    @SerializedName("summary") val summary: GameSummaryResponse?,
)
