/*
 * Gson model of one winner entry: a screen name and a Prize, with date and timestamp both optional
 * and null by default.
 */
package com.pritebex.ballysports.casino.data.agnostic.model

import com.google.gson.annotations.SerializedName

data class Winner(
    @SerializedName("screenName")
    val screenName: String,

    @SerializedName("prize")
    val prize: Prize,

    @SerializedName("date")
    val date: String? = null,

    @SerializedName("timestamp")
    val timestamp: Long? = null,
)
