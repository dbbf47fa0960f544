/*
 * Operating system name and version, each of which may be null.
 */
package app.logging3

internal data class OperatingSystemMetrics(
    val name: String?,
    val version: String?
) {
}
