package app.timer

import app.domain2.DomainEventMatchClock

/**
 * [CountdownTimer] that counts down to zero.
 *
 * When a [DomainEventMatchClock] is provided (via [sync]), the seconds since the clock
 * was created are subtracted from the local value, unless that would go below zero.
 */
class CountdownTicker : CountdownTimer() {
    override fun tick() {
        // Stops at zero. Once there, tick neither changes the value nor publishes.
        if (elapsedSeconds.value > 0L) {
            elapsedSeconds.value--
            publish()
        }
    }

    override fun DomainEventMatchClock.durationSeconds(): Long =
        (minutesLeftInPeriod ?: 0L) * 60 + (secondsLeftInPeriod ?: 0L)

    override fun sync(clock: DomainEventMatchClock) {
        val eventCacheDurationSeconds = secondsSince(clock)
        // If more time has passed than remains, the value is left as is rather than set to zero.
        if (elapsedSeconds.value >= eventCacheDurationSeconds) {
            elapsedSeconds.value -= eventCacheDurationSeconds
            publish()
        }
    }
}
