/*
 * Carries a geolocation error payload that Gson fills from the JSON keys named in each
 * SerializedName annotation.
 */
package com.velnedex.ballybet.features.geolocation.models

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so any key absent from the JSON stays null.
 */
data class GeoPacketError (
    @SerializedName("jurisdictionSwitch")
    val jurisdictionSwitch: Boolean? = null,
    @SerializedName("rule")
    val rule: List<GeoPacketErrorRule>? = null,
    @SerializedName("subRule")
    val subRule: List<GeoPacketSubRule>? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("showRetry")
    val showRetry: Boolean? = null,
)
