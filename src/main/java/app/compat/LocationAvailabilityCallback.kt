package app.compat

import com.bumptech.glide.c_2
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback

class LocationAvailabilityCallback(
    val manager: DeviceLocationManager,
) : LocationCallback() {

    /**
     * Logs a warning on every availability change, whether or not location is available.
     */
    override fun onLocationAvailability(locationAvailability: LocationAvailability) {
        super.onLocationAvailability(locationAvailability)
        locationAvailability.isLocationAvailable()
        DeviceLocationManager.logLocationError()
        c_2.t(manager)
    }
}
