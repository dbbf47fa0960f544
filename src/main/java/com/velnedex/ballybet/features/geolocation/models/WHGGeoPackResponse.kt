package com.velnedex.ballybet.features.geolocation.models

import com.google.gson.annotations.SerializedName

/**
 * Model class representing the response from WHG submitPackage API.
 *
 *
 * @property jurisdiction cleared region
 * @property validUntil validity of the package
 */
data class WHGGeoPackResponse(
    @SerializedName("jurisdiction") val jurisdiction: String?,
    @SerializedName("validUntil") val validUntil: String?
)
