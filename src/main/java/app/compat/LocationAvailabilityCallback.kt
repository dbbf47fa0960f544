/*
 * On every location-availability change, logs a warning and asks the manager for a new GEO_COMPLY
 * location, whatever availability flag was reported.
 */
package app.compat

import com.pritebex.ballysports.models.enums.LocationUpdateReason
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback

class LocationAvailabilityCallback(
    val manager: DeviceLocationManager,
) : LocationCallback() {

    override fun onLocationAvailability(locationAvailability: LocationAvailability) {
        super.onLocationAvailability(locationAvailability)
        locationAvailability.isLocationAvailable()
        DeviceLocationManager.logLocationError()
        manager.requestLocation(LocationUpdateReason.GEO_COMPLY)
    }
}
