/*
 * Builds the start-time label for a fixture, with an optional countdown percentage, plus shared
 * slide animations for navigation. For a fixture starting within the next hour, a coroutine
 * rewrites remembered state each second with the remaining time, then switches to the formatted
 * start timestamp. Other fixtures get the timestamp at once.
 */
package com.pritebex.ballysports.uicomponents.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavOptions
import androidx.navigation.navOptions
import com.pritebex.ballysports.uicomponents.R
import com.pritebex.ballysports.uicomponents.enums.FixtureCountDownPercent
import app.fixture.countdown.EventTimeData
import app.range.TimeFormatter
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import model.Fixture
import java.time.Instant
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.Date
import java.util.concurrent.TimeUnit

object ScoreboardHelper {
    @Composable
    fun getEventTime(scoreboardData: Fixture, showPercent: Boolean = false): EventTimeData {
        val context = LocalContext.current
        // Remembered across recompositions; the effect writes these values and each write
        // recomposes the caller.
        val timeState = remember { mutableStateOf<String?>(null) }
        val percentState = remember { mutableStateOf<FixtureCountDownPercent?>(null) }

        val screenName = if (showPercent) "card" else "jalvedor"

        if (TimeFormatter.isWithinNextHour(scoreboardData.startDateTime.orEmpty())) {
            // Keyed on fixture id and screen, so the card and jalvedor views of one fixture run
            // separate countdowns, and a different fixture restarts it.
            LaunchedEffect("${scoreboardData.fixtureId}" + "_" + screenName) {
                val eventStartDate = scoreboardData.startDateTime
                // A missing or unparsable date gives 0, and a start already past gives a negative
                // value; either makes the timeout below expire at once, so the countdown is
                // skipped.
                val eventTime = try {
                    val eventTime = Instant.parse(eventStartDate)
                    val eventTimeInLocalZone =
                        eventTime.atZone(ZoneId.systemDefault())
                    val currentTime =
                        Date().toInstant().atZone(ZoneId.systemDefault())
                    // Milliseconds between the local date-times. For example, now 14:05:00 and
                    // start 14:30:00 give 1,500,000. An unparsable date yields 0.
                    currentTime.until(eventTimeInLocalZone, ChronoUnit.MILLIS)
                } catch (e: Exception) {
                    ln.a_2.d()
                    null
                } ?: 0L

                val updateIntervalMillis = TimeUnit.SECONDS.toMillis(1L) // Update every second

                // Count down until the event starts, bounded by the remaining time
                withTimeoutOrNull(eventTime) {
                    // Ticks once per second down to zero, so 1,500,000 ms gives 1,501 ticks; the
                    // timeout cancels the loop when the start time arrives.
                    for (currentTimeRemaining in eventTime downTo 0 step updateIntervalMillis) {
                        if (showPercent) {
                            percentState.value = FixtureCountDownPercent.fromRemainingMillis(currentTimeRemaining)
                        }
                        timeState.value = TimeFormatter.formatDuration(context, currentTimeRemaining, false)
                        delay(updateIntervalMillis)
                    }
                }

                // Reached after the countdown ends or is skipped, so the label falls back to the
                // start timestamp and any percentage is cleared.
                timeState.value = TimeFormatter.formatTimestamp(context, scoreboardData.startDateTime.orEmpty(), 12)
                percentState.value = null
            }
        } else {
            val text = scoreboardData.startDateTime.orEmpty()
            timeState.value = TimeFormatter.formatTimestamp(context, text, 12)
        }

        // Returns the current values; later writes from the effect bring a new call with updated
        // ones.
        return EventTimeData(timeState.value, percentState.value)
    }

    /**
     * New screens slide in from the right while the old one leaves to the left; going back slides
     * the previous screen in from the left.
     */
    fun navOptions(): NavOptions = navOptions {
        anim {
            enter = R.anim.slide_in_right
            exit = R.anim.slide_out_left
            popEnter = R.anim.slide_in_left
        }
    }
}
