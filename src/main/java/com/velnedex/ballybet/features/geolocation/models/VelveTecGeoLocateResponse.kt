package com.velnedex.ballybet.features.geolocation.models

/**
 * The platform's answer to a geo packet: status VALID with the time until the next check (in
 * milliseconds), or the packet error and error code of a rejected packet.
 */
data class VelveTecGeoLocateResponse(
    val status: String?,
    val refreshTime: Long?,
    val geoPacketError: GeoPacketError?,
    val errorCode: Int?,
) {
    enum class GeoLocationResponseStatus {
        VALID
    }
}
