package app.timer

import app.domain2.DomainEventMatchClock
import fixture.LiveMatchClock
import java.text.SimpleDateFormat
import java.util.TimeZone
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Base class for matchup timer implementations.
 *
 * Subclasses implement the direction of the timer:
 * - [CountdownTicker] — counts down to zero
 * - [StopwatchTimer]  — counts up from zero
 * - [IdleTimer]       — does not change
 *
 * The base class owns the shared elapsed-seconds state and the publish step.
 * Each subclass owns its tick direction ([tick]), its duration calculation
 * ([durationSeconds]), and its sync strategy ([sync]).
 */
abstract class CountdownTimer {
    /**
     * Holds the total seconds shown by the clock. timerState does not follow this value on its
     * own; subclasses change it and then call publish.
     */
    val elapsedSeconds = MutableStateFlow(0L)

    /** Observable timer state. Updated on every tick and sync that changes the elapsed seconds. */
    val timerState = MutableStateFlow(LiveMatchClock())

    /** Read-only view of [timerState]. */
    val timerFlow: StateFlow<LiveMatchClock> = timerState.asStateFlow()

    /**
     * Advances elapsedSeconds by one second in the direction appropriate for this timer type.
     */
    abstract fun tick()

    /**
     * Extracts the total reference duration in seconds from [this] [DomainEventMatchClock].
     *
     * - For countdown: minutes + seconds left in the period.
     * - For stopwatch: current minute + current second.
     */
    protected abstract fun DomainEventMatchClock.durationSeconds(): Long

    /**
     * Reconciles elapsedSeconds with a clock update.
     *
     * - [CountdownTicker]:  subtracts the seconds since the clock was created,
     *                       unless that would go below zero.
     * - [StopwatchTimer]:   adds the seconds since the clock was created.
     * - [IdleTimer]:        no-op.
     */
    abstract fun sync(clock: DomainEventMatchClock)

    /** Computes elapsed seconds from [DomainEventMatchClock.createdTimeStamp] of [clock] to now. */
    protected fun secondsSince(clock: DomainEventMatchClock): Long {
        val now = System.currentTimeMillis()
        // With no createdTimeStamp, the clock counts as created now, so the result is 0. The
        // pattern is read in UTC to match the literal 'Z'. A string in any other shape makes parse
        // throw ParseException.
        val createdMillis =
            clock.createdTimeStamp?.let { ts ->
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                    .apply { timeZone = TimeZone.getTimeZone("UTC") }
                    .parse(ts)
                    .time
            } ?: now

        // Integer division truncates, so 2999 ms gives 2. A timestamp in the future gives a
        // negative result.
        return (now - createdMillis) / 1000L
    }

    /** The clock's reference duration in seconds (see durationSeconds), to seed elapsedSeconds with. */
    fun calculateDurationInSeconds(clock: DomainEventMatchClock): Long = clock.durationSeconds()

    /** Publishes elapsedSeconds as the clock's minutes and seconds. */
    fun updateFlow() = publish()

    /** A running clock starts by catching up with the time since the clock was created (see sync). */
    fun start(clock: DomainEventMatchClock) = sync(clock)

    protected fun publish() {
        val totalSeconds = elapsedSeconds.value
        // There is no hours field, so 3700 seconds gives 61 minutes 40 seconds. copy keeps the
        // other LiveMatchClock fields.
        timerState.value =
            timerFlow.value.copy(
                minutes = totalSeconds / 60,
                seconds = totalSeconds % 60,
            )
    }
}
