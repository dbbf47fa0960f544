/*
 * Gson model pairing a weekday with its play status.
 */
package com.pritebex.ballysports.casino.data.agnostic.model

import com.google.gson.annotations.SerializedName
import java.time.DayOfWeek

data class DaysPlayed(
    @SerializedName("day") val day: DayOfWeek,
    @SerializedName("status") val status: DaysPlayedStatus,
)
