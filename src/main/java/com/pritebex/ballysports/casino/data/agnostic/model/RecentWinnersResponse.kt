/*
 * Gson model of the recent-winners payload: winner entries, won totals for this and last week, and
 * prize lists for two periods.
 */
package com.pritebex.ballysports.casino.data.agnostic.model

import com.google.gson.annotations.SerializedName

/**
 * DfgRepository sums the dfgTotalPrizesThisWeek amounts and truncates wonThisWeek with toInt, so
 * 12.9 becomes 12.
 */
data class RecentWinnersResponse(
    @SerializedName("recentWinners")
    val recentWinners: List<Winner>,

    @SerializedName("wonThisWeek")
    val wonThisWeek: Double,

    @SerializedName("wonLastWeek")
    val wonLastWeek: Double,

    @SerializedName("dfgTotalPrizesThisWeek")
    val dfgTotalPrizesThisWeek: List<Prize>,

    @SerializedName("mfgPreviousWinners")
    val mfgPreviousWinners: Double,

    @SerializedName("mfgTotalPrizesLastMonth")
    val mfgTotalPrizesLastMonth: List<Prize>,
)
