/*
 * Display settings for one participant read from JSON: an id wrapper, names, stadium, two colour
 * strings and a logo, with the JSON keys color and secondaryColor exposed as primaryColorHex and
 * secondaryColorHex.
 */
package com.pritebex.ballysports.models.data.participants

import com.google.gson.annotations.SerializedName

data class ParticipantConfig(
        @SerializedName("sys") val sys: ParticipantSys?,
        @SerializedName("name") val name: String?,
        @SerializedName("abbreviation") val abbreviation: String?,
        @SerializedName("alternativeName") val alternativeName: String?,
        @SerializedName("stadium") val stadium: String?,
        @SerializedName("color") val primaryColorHex: String?,
        @SerializedName("secondaryColor") val secondaryColorHex: String?,
        @SerializedName("logo") val logo: ParticipantLogo?)
