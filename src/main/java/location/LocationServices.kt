package location

import android.content.Context
import android.location.LocationManager

/**
 * Whether the device's location is on: the GPS or the network provider is enabled (both are
 * queried every time).
 */
fun isLocationEnabled(context: Context): Boolean {
    val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    val isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    val isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    return isGPSEnabled || isNetworkEnabled
}
