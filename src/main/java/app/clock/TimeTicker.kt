package app.clock

import android.os.Handler
import android.os.Looper
import adapters.PageInfoAdapter
import flows.StateFlowFactory
import java.util.TimeZone

class TimeTicker(
    private val timeZone: TimeZone,
) {
    private val intervalMs = 1000L
    private val state = StateFlowFactory.create(null)
    /**
     * Bound to the main looper, so ticks run on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())


    private val tickTask = PageInfoAdapter(this, 12)

}
