/*
 * Handles the result of a one-shot current-location request. It publishes the coordinates,
 * notifies subscribers for GEO_COMPLY requests, and reverse-geocodes the fix when the current
 * jurisdiction is not among the supported markets. A failed or empty task becomes NoLocation, is
 * logged, and stops before geocoding. Geocoding uses the listener-based API from API 33 and a
 * worker thread with a main-thread post below it, and both paths end in
 * DeviceLocationManager.handleAddresses.
 */
package app.compat

import android.location.Geocoder
import android.location.Location
import android.os.Build
import android.os.Handler
import android.os.Looper
import app.analytics.LatLngLocation
import app.analytics.LocationResult
import app.analytics.NoLocation
import app.domain.model2.RetrievedProducts
import app.logging.Log2
import app.logging.Logger2
import com.pritebex.ballysports.domain.managers.JurisdictionManager as JurisdictionManagerImpl
import com.pritebex.ballysports.models.enums.LocationUpdateReason
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import java.util.Locale

class DeviceLocationCompleteListener(
    val manager: DeviceLocationManager,
    val updateReason: LocationUpdateReason,
) : OnCompleteListener<Location> {

    /**
     * getResult throws when the task failed, so the exception is recorded and the location stays
     * null rather than the exception escaping the callback.
     */
    override fun onComplete(task: Task<Location>) {
        var resultLocation: Location? = null
        try {
            resultLocation = task.getResult()
        } catch (e: Exception) {
            DeviceLocationManager.recordLocationException(manager, e)
        }
        val location: LocationResult =
            resultLocation?.let { LatLngLocation(it.getLatitude(), it.getLongitude()) } ?: NoLocation

        val coordinatesHolder = manager.deviceLocationCoordinatesHolder
        Logger2.tag("DeviceLocationCoordinatesHolder")
        Log2.verbose()
        // The coordinates holder always receives a value, even NoLocation, before any listener is
        // notified.
        coordinatesHolder.coordinates.value = location

        for (element in manager.listeners) {
            // Only a GEO_COMPLY request notifies the listeners (its switch-map case 1).
            when (updateReason) {
                LocationUpdateReason.GEO_COMPLY -> element.locationUpdated()
            }
        }

        if (resultLocation == null) {
            DeviceLocationManager.logLocationError()
        } else {
            // Any jurisdiction state other than RetrievedProducts gives an empty code, and missing
            // product config gives an empty list, so in either case the contains check fails and
            // geocoding runs. Example: jurisdiction "NJ" with supported codes ["NJ", "PA"] skips
            // geocoding.
            val currentJurisdictionCode =
                (manager.jurisdictionManager.jurisdictionState.value as? RetrievedProducts)
                    ?.jurisdiction ?: ""
            val supportedMarketIds = manager.supportedStatesConfigurationProvider.getProductConfig()?.supportedStates
                ?.map { element -> element.code.toString() }
                ?: emptyList<String>()

            if (!supportedMarketIds.contains(currentJurisdictionCode)) {
                val context = manager.context
                val latitude = resultLocation.getLatitude()
                val longitude = resultLocation.getLongitude()
                if (Build.VERSION.SDK_INT >= 33) {
                    // From API 33 the geocoder reports its addresses through a listener
                    try {
                        CompatUtils.reverseGeocode(
                            Geocoder(context, Locale.getDefault()),
                            latitude,
                            longitude,
                            AddressListener(manager),
                        )
                    } catch (e: Exception) {
                        DeviceLocationManager.recordLocationException(manager, e)
                        DeviceLocationManager.logLocationError()
                    }
                } else {
                    // Errors thrown on the worker thread are caught here because nothing else
                    // would catch them; they are recorded and logged, and handleAddresses is then
                    // not called.
                    Thread {
                        try {
                            // Below API 33 this lookup blocks, so it runs on a worker thread and the
                            // addresses are handled on the main thread. One result is enough because
                            // handleAddresses reads only the first.
                            val addresses = Geocoder(context, Locale.getDefault()).getFromLocation(latitude, longitude, 1)
                            Handler(Looper.getMainLooper()).post { manager.handleAddresses(addresses) }
                        } catch (e: Exception) {
                            DeviceLocationManager.recordLocationException(manager, e)
                            DeviceLocationManager.logLocationError()
                        }
                    }.start()
                }
            }
        }
    }
}
