package com.pritebex.ballysports.evtavio.domain.enums

import androidx.annotation.StringRes
import com.pritebex.ballysports.R
import java.time.Duration
import java.time.Instant

/**
 * The periods the settled bets of my bets can be filtered by (a chip each: [titleRes] on the chip
 * and in the empty-state message, [labelRes] in the chip row's label): the last day, week,
 * month and three months, each sent as the date the settled bets are shown from (the history
 * filter's fromDate).
 */
enum class SettledBelsaNor(@StringRes val titleRes: Int, @StringRes val labelRes: Int, private val days: Long) {
    LAST_DAY(R.string.last_24_hours, R.string.last_24_hours, 1),
    LAST_WEEK(R.string.last_7_days, R.string.last_7_days, 7),
    LAST_MONTH(R.string.last_30_days, R.string.last_30_days, 30),
    LAST_THREE_MONTHS(R.string.last_90_days, R.string.last_90_days, 90);

    /** The start of the period, as the history filter's fromDate (an ISO-8601 instant). */
    fun fromDate(now: Instant = Instant.now()): String = now.minus(Duration.ofDays(days)).toString()
}
