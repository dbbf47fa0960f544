/*
 * One jackpot's data as read by Gson from JSON.
 */
package com.pritebex.ballysports.casino.data.model.jackpot

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "value" fills jackpotValue; other keys match their field names.
 */
data class JackpotInformation(
    @SerializedName("name")
    val name: String,

    @SerializedName("value")
    val jackpotValue: Double,

    @SerializedName("isRestricted")
    val isRestricted: Boolean,

    @SerializedName("increasePerSecond")
    val increasePerSecond: Double
)
