/*
 * Display settings parsed by Gson: a participant-order flag and delimiter, clock and scoreboard
 * type strings, and an optional nested Period.
 */
package com.pritebex.ballysports.models.data.configuration.sports

import com.google.gson.annotations.SerializedName

data class UIConfig(
    @SerializedName("reverseParticipantOrder") val reverseParticipantOrder: Boolean,
    @SerializedName("participantDelimiter") val participantDelimiter: String,
    @SerializedName("clockType") val clockType: String,
    @SerializedName("scoreboardType") val scoreboardType: String,
    @SerializedName("period") val period: Period?
)
