/*
 * Describes one named shape whose coordinates nest three list levels of doubles; any missing key
 * leaves its field null.
 */
package com.velnedex.ballybet.features.geolocation.models

import com.google.gson.annotations.SerializedName

data class StatePolygon(
    @SerializedName("coordinates")
    val coordinates: List<List<List<Double>>>? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("type")
    val type: String? = null,
)
