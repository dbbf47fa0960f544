/*
 * Coroutine body that waits the given number of seconds, then sets the per-page scroll duration to
 * 100 ms and clears the spinning flag.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category.gameshuffle

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class GameSpinnerApplyBrakesJob(
    private val seconds: Int,
    private val scrollState: MutableIntState,
    private val spinning: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(seconds * 1000L)
        val range = spinRange
        scrollState.intValue = 100
        // Clearing this ends the while loop in GameSpinnerSpinJob, which then makes its final
        // eased scroll with the duration set above.
        spinning.value = false
    }
}
