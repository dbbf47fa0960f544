/*
 * Per-player game state read by Gson: the current weekday, next availability time, days played
 * with their statuses, pick counts, progress and recent wins.
 */
package com.pritebex.ballysports.casino.data.agnostic.model

import com.google.gson.annotations.SerializedName
import java.time.DayOfWeek

/**
 * Only mfgDetails is declared nullable with a default. dfgPicksRemaining is a yes/no flag, while
 * totalDfgPicksRemaining and maxDFGPicksPerDay hold the counts.
 */
data class PlayerGameDetailsResponse(
    @SerializedName("currentDay") val currentDay: DayOfWeek,
    @SerializedName("nextAvailable") val nextAvailable: Long,
    @SerializedName("daysPlayed") val daysPlayed: List<DaysPlayed>,
    @SerializedName("mfgDetails") val mfgDetails: MfgDetailsResponse? = null,
    @SerializedName("dfgPicksRemaining") val dfgPicksRemaining: Boolean,
    @SerializedName("totalDfgPicksRemaining") val totalDfgPicksRemaining: Int,
    @SerializedName("maxDFGPicksPerDay") val maxDFGPicksPerDay: Int,
    @SerializedName("toGo") val toGo: ToGoResponse,
    @SerializedName("wins") val wins: List<RecentWinnerResponse>,
)
