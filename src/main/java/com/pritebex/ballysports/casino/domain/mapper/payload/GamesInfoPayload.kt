/*
 * One element of DomainGameMapper's JSON array; all fields are non-null, and the image key is
 * imageUrlPattern, not DfgGameEventPayload's imgUrlPattern.
 */
package com.pritebex.ballysports.casino.domain.mapper.payload

import com.google.gson.annotations.SerializedName

data class GamesInfoPayload(
    @SerializedName("imageUrlPattern")
    val imageUrlPattern: String,
    @SerializedName("gameKey")
    val gameKey: String,
    @SerializedName("representativeColor")
    val representativeColor: String,
    @SerializedName("title")
    val title: String,
)
