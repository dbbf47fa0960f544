package com.pritebex.ballysports.uicomponents.controllers.matchclock

import fixture.EventScore
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pritebex.ballysports.models.domain.event.DomainMatchClockStatus
import com.pritebex.ballysports.models.enums.MatchClockDirection
import app.domain2.DomainEventMatchClock
import fixture.LiveMatchClock
import fixture.SetBasedScore
import kotlinx.coroutines.delay
import app.timer.CountdownTicker
import app.timer.CountdownTimer
import app.timer.IdleTimer
import app.timer.StopwatchTimer

/**
 * Returns the current [LiveMatchClock] for [clock], ticking once per second
 * while the clock is running.
 */
@Composable
fun provideMatchClock(
    clock: DomainEventMatchClock,
    score: EventScore?,
    direction: MatchClockDirection?
): LiveMatchClock
{
    // Created once; replaced with a fresh timer whenever the clock changes.
    val timer = remember {
        // Built from the first clock only; the effect below swaps in a new timer for each clock.
        mutableStateOf(
            createClockState(direction, clock)
        )
    }

    // Collect the flow; recompose fires only when a new LiveMatchClock value is emitted.
    val liveClock by timer.value.timerFlow.collectAsStateWithLifecycle()

    // A new clock cancels the running loop and starts again. A change to direction or score alone
    // does not.
    LaunchedEffect(clock)
    {
        timer.value = createClockState(direction, clock)
        timer.value.timerState.value = (
            timer.value.timerFlow.value.copy(
                period = (
                    if (score is SetBasedScore) score.currentPeriod?.let { score.periodType + " " + it }
                    else clock.period
                ) ?: ""
            )
        )
        // Elapsed time is seeded before updateFlow so the first value shown matches the clock.
        timer.value.elapsedSeconds.value = timer.value.calculateDurationInSeconds(clock)
        timer.value.updateFlow()

        if (clock.status == DomainMatchClockStatus.RUNNING)
        {
            timer.value.start(clock)
        }
        // The first tick comes one second after start. Leaving composition cancels the loop.
        while (clock.status == DomainMatchClockStatus.RUNNING)
        {
            delay(1000)
            timer.value.tick()
        }
    }

    return liveClock
}

private fun createClockState(
    direction: MatchClockDirection?,
    clock: DomainEventMatchClock
): CountdownTimer
{
    // Without minutes and seconds there is nothing to count; keep the idle timer until timer data arrives.
    if (clock.minutesLeftInPeriod == null || clock.secondsLeftInPeriod == null)
    {
        return IdleTimer()
    }

    // A null direction also gives the idle timer.
    return when (direction)
    {
        MatchClockDirection.CountDown -> CountdownTicker()
        MatchClockDirection.CountUp -> StopwatchTimer()
        else -> IdleTimer()
    }
}
