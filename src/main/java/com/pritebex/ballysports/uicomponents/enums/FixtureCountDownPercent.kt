package com.pritebex.ballysports.uicomponents.enums

import com.pritebex.ballysports.uicomponents.R
import java.util.concurrent.TimeUnit

/**
 * How full the countdown ring before an event start is, in quarters of its last hour; value is the
 * drawable of that ring.
 */
enum class FixtureCountDownPercent(val value: Int) {
    ZERO(R.drawable.countdown_0),
    TWENTY_FIVE(R.drawable.countdown_25),
    FIFTY(R.drawable.countdown_50),
    SEVENTY_FIVE(R.drawable.countdown_75),
    ONE_HUNDRED(R.drawable.countdown_100);

    companion object {
        private val QUARTER = TimeUnit.MINUTES.toMillis(15)

        /** The ring for the time left: a quarter more fills with each 15 minutes of the last hour. */
        fun fromRemainingMillis(remaining: Long): FixtureCountDownPercent = when {
            remaining >= 3 * QUARTER -> ZERO
            remaining >= 2 * QUARTER -> TWENTY_FIVE
            remaining >= QUARTER -> FIFTY
            remaining > 0 -> SEVENTY_FIVE
            else -> ONE_HUNDRED
        }
    }
}
