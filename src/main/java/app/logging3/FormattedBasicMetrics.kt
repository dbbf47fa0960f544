/*
 * Bundles device, OS and app metrics with optional geolocation for the basic-metrics attribute
 * list.
 */
package app.logging3

internal data class FormattedBasicMetrics(
    val deviceMetrics: DeviceMetrics,
    val osMetrics: OperatingSystemMetrics,
    val appMetrics: AppMetrics,
    val geoLocationMetrics: GeoLocationMetrics?
) {
}
