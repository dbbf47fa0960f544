/*
 * Gson model of one game in a games list: name, title, demo and real URLs, skin, image URL pattern
 * and colour, each kept as a plain string.
 */
package com.pritebex.ballysports.casino.data.excite.model.games

import com.google.gson.annotations.SerializedName

data class GamesResponse(
    @SerializedName("name")
    val name: String,
    @SerializedName("demoUrl")
    val demoUrl: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("gameSkin")
    val gameSkin: String,
    @SerializedName("imgUrlPattern")
    val imgUrlPattern: String,
    @SerializedName("realUrl")
    val realUrl: String,
    @SerializedName("representativeColor")
    val representativeColor: String
)
