package locationapi

import com.pritebex.ballysports.models.enums.LocationUpdateReason

/**
 * Implemented by app/compat/DeviceLocationManager.kt; declares the members its implementations provide.
 */
interface DeviceLocationRequester {
    fun requestLocation(locationUpdateReason: LocationUpdateReason)
}
