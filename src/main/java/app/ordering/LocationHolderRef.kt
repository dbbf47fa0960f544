/*
 * Wraps a DeviceLocationCoordinatesHolder in a class with no behaviour.
 */
package app.ordering

import status.DeviceLocationCoordinatesHolder

class LocationHolderRef(val locationHolder: DeviceLocationCoordinatesHolder) {
}
