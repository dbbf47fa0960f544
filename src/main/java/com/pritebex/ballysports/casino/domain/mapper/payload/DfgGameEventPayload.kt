/*
 * Gson payload with a game's image URL pattern, key, colour and title; every field but
 * representativeColor defaults to null.
 */
package com.pritebex.ballysports.casino.domain.mapper.payload

import com.google.gson.annotations.SerializedName

data class DfgGameEventPayload(
    @SerializedName("imgUrlPattern")
    val imgUrlPattern: String? = null,
    @SerializedName("gameKey")
    val gameKey: String? = null,
    @SerializedName("representativeColor")
    val representativeColor: String = "",
    @SerializedName("title")
    val title: String? = null,
)
