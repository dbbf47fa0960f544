/*
 * Counts down to a fixture start given as a UTC timestamp, publishing the remaining milliseconds
 * and a percent band once per second. A new call replaces the previous countdown job. Reaching the
 * start publishes ONE_HUNDRED, and input that cannot be parsed empties the state.
 */
package com.pritebex.ballysports.uicomponents.controllers

import com.pritebex.ballysports.uicomponents.enums.FixtureCountDownPercent
import app.search.model.FixtureCountdown
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import java.text.SimpleDateFormat
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class FixtureStartCountdownController
{
    private val countdownState = MutableStateFlow(
        FixtureCountdown(null, null)
    )
    val countdown = countdownState.asStateFlow()

    private var countdownJob: Job? = null

    fun startCountDown(startTime: String?, coroutineScope: CoroutineScope)
    {
        // Only one countdown runs at a time.
        countdownJob?.cancel()
        countdownJob = coroutineScope.launch {
            try
            {
                val simpleDateFormat =
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
                // A null start time parses an empty string, which throws and resets the state in
                // the catch.
                val date = simpleDateFormat.parse(startTime ?: "")
                // This is negative once the start has passed, so the timeout returns at once and
                // the loop never runs.
                var timeTillStart = date.time - System.currentTimeMillis()
                val milliSecondsInterval = TimeUnit.SECONDS.toMillis(1)
                // The loop steps down 1000 ms at a time, so 2500 publishes 2500, 1500 and 500. The
                // timeout ends it no later than the start.
                withTimeoutOrNull(timeTillStart) {
                    while (timeTillStart >= 0)
                    {
                        countdownState.value =
                            FixtureCountdown(
                                timeTillStart,
                                FixtureCountDownPercent.fromRemainingMillis(timeTillStart)
                            )
                        delay(milliSecondsInterval)
                        timeTillStart -= milliSecondsInterval
                    }
                }

                // The final ONE_HUNDRED comes one second after the countdown ends.
                delay(milliSecondsInterval)
                countdownState.value =
                    FixtureCountdown(
                        null, FixtureCountDownPercent.ONE_HUNDRED
                    )
            } catch (e: Exception)
            {
                // This is rethrown so cancellation by a newer call or by the scope stops the job
                // instead of resetting the state.
                if (e is CancellationException) throw e
                countdownState.value = FixtureCountdown(null, null)
            }
        }
    }
}
