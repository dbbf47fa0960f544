/*
 * Gson model used as bfgInfo in availability replies and as mfgDetails in player details.
 */
package com.pritebex.ballysports.casino.data.agnostic.model

import com.google.gson.annotations.SerializedName

data class MfgDetailsResponse(
    @SerializedName("startTime") val startTime: Long,
    @SerializedName("mfgEarnedPicks") val mfgEarnedPicks: Int,
    @SerializedName("mfgStatus") val mfgStatus: MfgStatus,
)
