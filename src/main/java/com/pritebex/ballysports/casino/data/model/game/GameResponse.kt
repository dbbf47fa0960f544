package com.pritebex.ballysports.casino.data.model.game

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Base network response model for Current game.
 */
data class GameResponse constructor(
    @SerializedName("launchCode") val launchCode: String? = null,
    @SerializedName("seoName") val seoName: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("imageLogo") val imageLogo: String? = null,
    @SerializedName("imageBackground") val imageBackground: String? = null,
    @SerializedName("deviceType") val deviceType: ArrayList<String> = arrayListOf(),
    @SerializedName("minStake") val minStake: Float? = null,
    @SerializedName("maxStake") val maxStake: Float? = null,
    @SerializedName("funSupported") val funSupported: Boolean? = null,
    @SerializedName("gameType") val gameType: String? = null,
    @SerializedName("rtp") val rtp: Float? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("volatility") val volatility: String? = null,
    @SerializedName("createdAt") val createdAt: String? = null,
    @SerializedName("providerTitle") val providerTitle: String? = null
) : Serializable
