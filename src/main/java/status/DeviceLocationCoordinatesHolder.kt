package status

import app.analytics.LocationResult
import app.analytics.NoLocation
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds the last location the device reported: set by each completed location request
 * (NoLocation when it failed), read by the live stream request and its status.
 */
class DeviceLocationCoordinatesHolder {
    val coordinates = MutableStateFlow<LocationResult>(NoLocation)
}
