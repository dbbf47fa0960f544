package location

/**
 * The device's location readiness as GeoLocationViewModel checks it: location services on and the
 * fine location permission granted. The geolocation check starts only when both hold.
 */
data class LocationState(
    val isLocationEnabled: Boolean,
    val hasFineLocationPermission: Boolean,
) {
    val isLocationReady: Boolean get() = isLocationEnabled && hasFineLocationPermission
}
