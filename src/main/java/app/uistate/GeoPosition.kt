/*
 * Latitude and longitude are kept as strings next to a Long timestamp, and equality compares all
 * three.
 */
package app.uistate

data class GeoPosition(
    val latitude: String,
    val longitude: String,
    val timestamp: Long
) {
    override fun toString(): String =
        "DomainLiveStreamGeoPosition(latitude=$latitude, longitude=$longitude, timestamp=$timestamp)"
}
