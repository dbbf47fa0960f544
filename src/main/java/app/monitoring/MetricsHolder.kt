/*
 * Groups two collaborators; isCapturing is recomputed on each read by converting a_2.n with
 * toTimingRecord.
 */
package app.monitoring

import app.holder2.LazyHolder
import app.logging3.LdLoggerAdapter
import com.dynatrace.android.agent.data.a_2
import timing.toTimingRecord

class MetricsHolder(
    val basicMetricsProvider: LdLoggerAdapter,
    val viewContextStorage: LazyHolder
) {
    val isCapturing: Boolean
        get() = a_2.n.toTimingRecord().capturing
}
