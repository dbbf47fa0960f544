package location

/** The device's state jurisdiction id (app.location.DeviceLocationStateHolder). */
typealias DeviceLocationStateHolder = app.location.DeviceLocationStateHolder
