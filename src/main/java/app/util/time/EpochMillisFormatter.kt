package app.util.time

import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneId

/**
 * Formats epoch millis as ISO-8601 date-time strings in UTC.
 */
object EpochMillisFormatter {
    /**
     * Format an [epochMillis] as a UTC ISO-8601 string.
     *
     * @param epochMillis Epoch millis UTC time.
     * @return A UTC ISO-8601 string representation of [epochMillis], or null if [epochMillis] is null.
     */
    public fun formatEpochMillis(epochMillis: Long?): String? {
        val zoneId: ZoneId = ZoneId.of("UTC")
        return epochMillis?.let {
            val instant = Instant.ofEpochMilli(it)
            // UTC gives the offset "Z", and zero seconds are dropped. For example, 0 gives
            // "1970-01-01T00:00Z" and 1500 gives "1970-01-01T00:00:01.500Z".
            OffsetDateTime.ofInstant(instant, zoneId).toString()
        }
    }
}
