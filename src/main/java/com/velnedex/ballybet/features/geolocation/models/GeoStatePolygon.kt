/*
 * Wraps the list of state polygons read from the states array of a JSON object.
 */
package com.velnedex.ballybet.features.geolocation.models

import com.google.gson.annotations.SerializedName

data class GeoStatePolygon(
    @SerializedName("states")
    val states: List<StatePolygon>? = null
)
