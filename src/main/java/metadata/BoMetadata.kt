package metadata

/** Where the scan runs: the jurisdiction (state) the user registers in. */
data class BoMetadataSource(val jurisdiction: String, val siteCode: String? = null)

/** Metadata the host hands the scan SDK with its configuration. */
data class BoMetadata(val boMetadataSource: BoMetadataSource)
