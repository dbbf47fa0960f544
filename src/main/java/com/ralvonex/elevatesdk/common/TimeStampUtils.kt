package com.ralvonex.elevatesdk.common

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Time Stamp utils.
 */
object TimeStampUtils {

    /**
     * @return Time stamp of the current time in UTC
     */
    fun getTimeStamp(): String {
        // A new formatter is built on every call because SimpleDateFormat is not thread-safe. Time
        // comes before date, and the result is always in UTC.
        val tsLong = System.currentTimeMillis()
        val ts = Date(tsLong)
        val dateFormat = SimpleDateFormat("HH:mm:ss MM:dd:yyyy", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }

        return dateFormat.format(ts)

    }

}
