package app.timer

import app.domain2.DomainEventMatchClock

/**
 * [CountdownTimer] that counts upward from zero.
 *
 * On each sync the seconds since the [DomainEventMatchClock] was created are added
 * onto the local value.
 */
class StopwatchTimer : CountdownTimer() {
    override fun tick() {
        // There is no upper bound, so minutes keep growing past 59.
        elapsedSeconds.value++
        publish()
    }

    override fun DomainEventMatchClock.durationSeconds(): Long {
        val minutes = minute ?: 0L
        val seconds = second ?: 0L
        return minutes * 60 + seconds
    }

    override fun sync(clock: DomainEventMatchClock) {
        val eventCacheElapsedSeconds = secondsSince(clock)

        // Adds on top of the local value. Each call adds the full time since the clock was
        // created.
        elapsedSeconds.value += eventCacheElapsedSeconds
        publish()
    }
}
