/*
 * Gson model of one game's detail data: the same fields as a games-list entry plus an info image
 * pattern, introduction and detail text, and bet limits.
 */
package com.pritebex.ballysports.casino.data.excite.model.info

import com.google.gson.annotations.SerializedName

/**
 * maxBet and minBet arrive as strings, so any numeric comparison needs parsing by the caller.
 */
data class GameInfoResponse(
    @SerializedName("name")
    val name: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("realUrl")
    val realUrl: String,
    @SerializedName("gameSkin")
    val gameSkin: String,
    @SerializedName("infoImgUrlPattern")
    val infoImgUrlPattern: String,
    @SerializedName("demoUrl")
    val demoUrl: String,
    @SerializedName("introductionContent")
    val introductionContent: String,
    @SerializedName("infoDetails")
    val infoDetails: String,
    @SerializedName("maxBet")
    val maxBet: String,
    @SerializedName("minBet")
    val minBet: String,
    @SerializedName("representativeColor")
    val representativeColor: String
)
