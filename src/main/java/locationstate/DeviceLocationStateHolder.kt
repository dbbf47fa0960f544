package locationstate

/** The jurisdiction id of the state the device is in (sportsbook's app.location.DeviceLocationStateHolder). */
typealias DeviceLocationStateHolder = app.location.DeviceLocationStateHolder
