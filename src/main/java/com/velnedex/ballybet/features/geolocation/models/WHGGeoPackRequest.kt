package com.velnedex.ballybet.features.geolocation.models

import com.google.gson.annotations.SerializedName

/**
 * Model class representing the request body for the WHG geo package submission.
 *
 * @property geopackage the geo package obtained from WHG
 * @property sessionId the conventional sessionId
 * @property jurisdiction region filter
 * @property brandId brand identifier
 */
data class WHGGeoPackRequest(
    @SerializedName("geopackage") val geopackage: String,
    @SerializedName("sessionId") val sessionId: String,
    @SerializedName("jurisdiction") val jurisdiction: String,
    @SerializedName("brandId") val brandId: Int,
)
