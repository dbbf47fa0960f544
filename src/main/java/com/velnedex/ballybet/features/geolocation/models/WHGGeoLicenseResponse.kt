package com.velnedex.ballybet.features.geolocation.models

import com.google.gson.annotations.SerializedName

/**
 * Model class representing the response from WHG getLicense API.
 *
 *
 * @property validUntil validity of the licence
 * @property key geopacket validation key
 */
data class WHGGeoLicenseResponse(
    @SerializedName("key") val key: String?,
    @SerializedName("validUntil") val validUntil: String
)
