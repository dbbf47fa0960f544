package app.timer

import app.domain2.DomainEventMatchClock
import kotlinx.coroutines.flow.update

/**
 * [CountdownTimer] that does nothing — the clock stays unchanged.
 */
class IdleTimer : CountdownTimer() {
    init {
        timerState.update { it.copy() }
    }

    /**
     * Neither tick nor sync touches elapsedSeconds, so publish never runs and timerState keeps its
     * initial clock.
     */
    override fun tick() {
        // No-op.
    }

    override fun DomainEventMatchClock.durationSeconds(): Long =
        0L

    override fun sync(clock: DomainEventMatchClock) {
        // No-op.
    }
}
