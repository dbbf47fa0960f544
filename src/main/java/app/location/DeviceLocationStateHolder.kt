package app.location

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The jurisdiction id of the state the device is in (DeviceLocationManager sets it from each
 * reverse-geocoded fix; null until one is resolved). Implemented by app.flows.SharedStateHolder.
 */
interface DeviceLocationStateHolder {
    val state: MutableStateFlow<String?>
}
