package app.analytics

/** The outcome of a device location request. */
abstract class LocationResult

data class LatLngLocation(val latitude: Double, val longitude: Double) : LocationResult()

/** The request failed or returned no location. */
object NoLocation : LocationResult()
