/*
 * Holds device screen size, maker, model, root flag, orientation and battery level; only isRooted
 * is non-null.
 */
package app.logging3

internal data class DeviceMetrics(
    val screenWidth: Int?,
    val screenHeight: Int?,
    val manufacturer: String?,
    val modelIdentifier: String?,
    val isRooted: Boolean,
    val orientation: String?,
    val batteryLevel: Int?
) {
}
