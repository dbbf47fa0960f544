package com.velnedex.ballybet.features.geolocation.models

import com.google.gson.annotations.SerializedName

/**
 * Model class representing the request body for VelveTec geo location.
 *
 * @property geopacket the geoPacket obtained from VelveTec
 */
data class VelveTecGeoLocateRequestBody(
    @SerializedName("geopacket") val geopacket: String
)
