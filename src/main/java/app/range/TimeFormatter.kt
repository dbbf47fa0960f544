/*
 * Formats durations and ISO-8601 instant strings for display and tests how near an instant is, all
 * in the device's default time zone. formatTimestampDetailed joins a formatDateLabel result
 * (today, tomorrow, weekday or MM/dd) to a US-locale clock time, and now() gives the current time
 * that every check compares against. Parse failures are logged and yield an empty string or false,
 * except in isWithinDays.
 */
package app.range

import android.content.Context
import app.logging.Log2
import com.pritebex.ballysports.R
import app.text.toTitleCase
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

object TimeFormatter {
    fun formatDuration(context: Context, milliseconds: Long, isUseShortString: Boolean): String {
        // Minutes are not wrapped into hours: 125,000 ms gives 02m 05s, and 3,900,000 ms gives 65m
        // 00s.
        val minute = TimeUnit.MILLISECONDS.toMinutes(milliseconds)
        val second = TimeUnit.MILLISECONDS.toSeconds(milliseconds) %
            TimeUnit.MINUTES.toSeconds(1L)
        val minutesString = String.format("%02d", minute)
        val secondsString = String.format("%02d", second)
        return if (isUseShortString) {
            "${minutesString}m ${secondsString}s"
        } else {
            context.getString(R.string.time_mm_ss_format, minutesString, secondsString)
        }
    }

    fun formatTimestamp(context: Context, timestamp: String, marketOrder: Int): String {
        // Uses singular labels with hideTodayString set, so a time already past today reads as the
        // scheduled-now text with no date label.
        return formatTimestampDetailed(
            context = context,
            timestamp = timestamp,
            isPlural = false,
            hideTodayString = true
        )
    }

    fun now(): ZonedDateTime {
        return Date().toInstant().atZone(ZoneId.systemDefault())
    }

    fun isWithinNextHour(timestamp: String): Boolean {
        try {
            val date: ZonedDateTime = Instant.parse(timestamp).atZone(ZoneId.systemDefault())

            // This is the gap in ms from now until the target time, across midnight too. A past
            // time is negative and returns false. Only 0 to 3,600,000 inclusive counts.
            val dateTimeDiff = now().until(date, ChronoUnit.MILLIS)
            return dateTimeDiff in 0..TimeUnit.HOURS.toMillis(1)
        } catch (e: Exception) {
            Log2.d(e.message)
        }
        return false
    }

    fun isWithinDays(days: Int, timestamp: String): Boolean {
        // Compares calendar dates, not elapsed time: late tonight and early tomorrow differ by 1
        // day, and past dates give false.
        val date: ZonedDateTime = Instant.parse(timestamp).atZone(ZoneId.systemDefault())
        val dateDay: LocalDate = date.toLocalDate()
        val nowDay: LocalDate = now().toLocalDate()

        val dateDaysDiff = ChronoUnit.DAYS.between(nowDay, dateDay)
        return dateDaysDiff in 0..days
    }

    private fun formatDateLabel(args: LocalDate, context: Context, isPlural: Boolean): String {
        var dateLabelString: String
        // Labels by name only for today and the next five days, and a date in the past or further
        // ahead uses the MM/dd pattern.
        if (ChronoUnit.DAYS.between(now().toLocalDate(), args) in 0..5) {
            val today = now().toLocalDate()
            dateLabelString = when (args) {
                today -> context.getString(R.string.today_date_label)
                else -> when (args) {
                    today.plusDays(1) ->
                        context.getString(R.string.tomorrow_date_label)
                    else -> args.dayOfWeek.toString()
                }
            }
            if (isPlural) {
                dateLabelString = dateLabelString.uppercase()
            } else {
                dateLabelString = dateLabelString.toTitleCase()
            }
        } else {
            dateLabelString = args.format(DateTimeFormatter.ofPattern("MM/dd"))
        }
        // The trailing space separates the label from the clock time appended by
        // formatTimestampDetailed.
        return "$dateLabelString${" "}"
    }

    fun formatTimestampDetailed(
        context: Context,
        timestamp: String,
        isPlural: Boolean,
        hideTodayString: Boolean
    ): String {
        var dateString = ""
        try {
            val date = Instant.parse(timestamp).atZone(ZoneId.systemDefault())
            val dateDay = date.toLocalDate()
            val dateTime = date.toLocalTime()
            val displayTime = if (now().toLocalDate() == dateDay && hideTodayString) {
                val timeDiff = now().toLocalTime().until(dateTime, ChronoUnit.MILLIS)
                // A negative gap means the time today has already passed, which is shown as the
                // scheduled text plus the now text in place of a clock time.
                if (timeDiff < 0) {
                    "${context.getString(R.string.scheduled)} " +
                        context.getString(R.string.now_string)
                } else {
                    dateTime.format(
                        DateTimeFormatter.ofPattern("h:mm a")
                            .withLocale(Locale.US)
                    )
                }
            } else {
                dateTime.format(
                    DateTimeFormatter.ofPattern("h:mm a")
                        .withLocale(Locale.US)
                )
            }
            dateString = when {
                // Drops the date label only for that past-time case. Example: at 10:00 AM, a 9:00
                // AM time today shows just the scheduled-now text, while 11:00 AM shows the today
                // label and then 11:00 AM.
                displayTime.startsWith(context.getString(R.string.scheduled)) && hideTodayString ->
                    ""
                else -> formatDateLabel(dateDay, context, isPlural)
            }
            dateString += displayTime
        } catch (e: Exception) {
            Log2.d(e.message)
        }
        return dateString
    }
}
