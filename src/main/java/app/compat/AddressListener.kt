/*
 * Forwards addresses from the listener-based geocoder callback to the manager's handleAddresses.
 */
package app.compat

import android.location.Address
import android.location.Geocoder

class AddressListener(
    val manager: DeviceLocationManager,
) : Geocoder.GeocodeListener {

    override fun onGeocode(addresses: List<Address>) {
        manager.handleAddresses(addresses)
    }
}
