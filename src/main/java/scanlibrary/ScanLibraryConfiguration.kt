package scanlibrary

/**
 * Configuration of the scan library.
 */
data class ScanLibraryConfiguration(
    val apiUrl: String,
    val apiKey: String,
    val dynatraceId: String?,
    val dynatraceUrl: String?
)
