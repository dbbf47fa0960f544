/*
 * Holds the scan SDK settings and checks them on construction, rejecting a blank base URL or a
 * blank API key.
 */
package app.scan.config

import metadata.BoMetadata

data class ScanAppConfiguration(
    var baseUrl: String?,
    val apiKey: String?,
    val retryCount: Int? = 3,
    val imageQuality: Int? = 100,
    val manualRetryOption: Int? = 3,
    val launchDarklyMobileKey: String? = null,
    val dynatraceApplicationId: String = "YOUR_DYNATRACE_APPLICATION_ID",
    val dynatraceBeaconUrl: String = "https://beacon.example/mbeacon",
    val boMetadata: BoMetadata,
) {
    init {
        if (baseUrl?.isBlank() == true)
            throw RuntimeException("A Base Url must be supplied to the SDK via ScanAppConfiguration")

        // A null key passes this check, and only a key that is present but blank is rejected.
        if (apiKey != null && apiKey.isBlank())
            throw RuntimeException("An API Key must be supplied to the SDK via ScanAppConfiguration")

        // Appends a missing trailing slash, so a base of host/api becomes host/api/, while one
        // already ending in / is kept as it is.
        if (baseUrl!!.endsWith("/").not()) baseUrl += "/"
    }
}
