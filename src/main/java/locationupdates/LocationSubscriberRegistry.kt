package locationupdates

import com.pritebex.ballysports.models.enums.LocationUpdateReason

/**
 * Implemented by app/compat/DeviceLocationManager.kt; declares the members its implementations provide.
 */
interface LocationSubscriberRegistry {
    fun requestLocation(locationUpdateReason: LocationUpdateReason)
}
