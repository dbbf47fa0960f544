package app.state5

/**
 * Told when a device location request finishes (DeviceLocationManager.listeners; the live stream
 * manager re-checks its stream eligibility).
 */
interface LocationSubscriber {
    fun locationUpdated()
}
