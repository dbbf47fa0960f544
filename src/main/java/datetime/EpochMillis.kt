package datetime

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** The instant as an ISO-8601 UTC string with milliseconds ("2024-01-31T09:05:00.000Z"), as the RG reminder time is stored. */
fun Long.epochMillisToUtcString(): String =
    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        .apply { timeZone = TimeZone.getTimeZone("UTC") }
        .format(Date(this))
