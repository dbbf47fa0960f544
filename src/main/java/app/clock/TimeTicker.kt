package app.clock

import android.os.Handler
import android.os.Looper
import flows.StateFlowFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import java.time.LocalDateTime
import java.util.TimeZone

class TimeTicker(
    private val timeZone: TimeZone,
) {
    private val intervalMs = 1000L
    private val state = StateFlowFactory.create<String?>(null)

    /**
     * The local date-time (ISO) in [timeZone], once per tick; nothing before the first tick.
     */
    val localTime: Flow<String> = state.filterNotNull()
    /**
     * Bound to the main looper, so ticks run on the UI thread.
     */
    val handler = Handler(Looper.getMainLooper())

    /**
     * Publishes the local time and posts itself again after [intervalMs], until removed from [handler].
     */
    val tickTask: Runnable = object : Runnable {
        override fun run() {
            state.value = LocalDateTime.now(timeZone.toZoneId()).toString()
            handler.postDelayed(this, intervalMs)
        }
    }

}
