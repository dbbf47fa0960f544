/*
 * Formats ISO date-time strings for display. One method shows the clock time with a short zone
 * name; the other converts a GMT-based time into a given or device zone as month/day/year. Both
 * return null instead of throwing when input is missing or unparsable.
 */
package datetime

import android.icu.util.TimeZone
import app.logging.Log2
import formatting.DateTimeFormatting
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Date

class DateTimeFormatHelper : DateTimeFormatting {

    fun formatTimeWithZone(dateTimeString: String?, zoneId: String?): String? {

        val dateTime = dateTimeString ?: return null
        val zone = zoneId ?: return null

        return try {
            // The time is not converted; only a zone label is appended, so input with T14:30 and
            // zone America/New_York gives 14:30 followed by that zone's short name.
            val parsedDateTime = LocalDateTime.parse(dateTime, DateTimeFormatter.ISO_DATE_TIME)
            val outputFormatter = DateTimeFormatter.ofPattern("HH:mm")
            val formattedDate = parsedDateTime.format(outputFormatter)

            val timeZone = TimeZone.getTimeZone(zone)

            // Daylight status comes from the current moment, not from the parsed time, so the
            // label follows today's season.
            formattedDate + " " + timeZone.getDisplayName(timeZone.inDaylightTime(Date()), TimeZone.SHORT)
        } catch (ex: Exception) {
            Log2.v(ex.toString())
            null
        }
    }

    fun formatDateInZone(dateTimeString: String?, zoneId: String?): String? {
        // A null zone falls back to the device's default zone id.
        val deviceZone = zoneId ?: TimeZone.getDefault().id

        val convertedDateTime = try {
            // Text without its own offset is read as GMT.
            val parsedDateTime =
                ZonedDateTime.parse(dateTimeString, DateTimeFormatter.ISO_DATE_TIME.withZone(ZoneId.of("GMT")))

            // The result of toString is parsed again below as a local time, which drops the zone
            // part before formatting.
            parsedDateTime.withZoneSameInstant(ZoneId.of(deviceZone)).toString()
        } catch (ex: Exception) {
            // A null string, bad text or an unknown zone id all land here.
            null
        }

        return convertedDateTime?.let {
            LocalDateTime.parse(it, DateTimeFormatter.ISO_DATE_TIME)
                .format(DateTimeFormatter.ofPattern("MM/dd/yyyy HH:mm"))
        }
    }
}
