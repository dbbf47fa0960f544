/*
 * Carries the app's version details and bundle, both nullable, for attribute export.
 */
package app.logging3

internal data class AppMetrics(
    val appVersionFormatted: AppVersionMetrics?,
    val bundle: String?,
) {
}
