/*
 * Pairs a full and a short app version string, either of which may be null.
 */
package app.logging3

internal data class AppVersionMetrics(
    val version: String?,
    val shortVersion: String?
) {
}
