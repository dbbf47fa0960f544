package app.compliance

/**
 * The geolocation-check (GeoComply) timings of the compliance configuration, in milliseconds; the
 * defaults apply to fields the server leaves out.
 */
data class ComplianceConfig2(
    val defaultTimeToLive: Long = 42000L,
    val defaultTimeLicenceToLive: Long = 25000L,
    val guardTimeToLive: Long = 150000L,
    val maxStatusCallBuffer: Long = 35000L,
    val tokenCallTimeout: Long = 35000L,
    val maxStatusCallBufferRatio: Float = 0.3f,
    val longStatusCallThreshold: Long = 300000L,
)
