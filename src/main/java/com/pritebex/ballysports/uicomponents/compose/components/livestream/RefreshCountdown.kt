package com.pritebex.ballysports.uicomponents.compose.components.livestream

import kotlinx.coroutines.delay
import java.time.Duration
import androidx.compose.runtime.MutableState

/**
 * If [isRefreshing] is set, counts [remaining] down by [interval] until no whole
 * seconds are left, then clears [isRefreshing] and resets [remaining] to [resetDuration].
 */
internal suspend fun refreshCountdown(
    interval: Duration,
    resetDuration: Duration,
    isRefreshing: MutableState<Boolean>,
    remaining: MutableState<Duration>,
) {
    if (!isRefreshing.value) return

    // For example, 30s remaining with a 1s interval takes 30 steps, while 1.5s stops after one
    // step with 0.5s left.
    while (remaining.value.seconds > 0L) {
        delay(interval.toMillis())
        remaining.value = remaining.value.minus(interval)
    }

    isRefreshing.value = false
    remaining.value = resetDuration
}
