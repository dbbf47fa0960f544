/*
 * Forwards a flow value to the producer channel only when intervalMillis has passed since the last
 * forwarded one, dropping the rest.
 */
package app.currency

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class ThrottledCollector(
    val lastEmitTime: Ref.LongRef,
    val intervalMillis: Long,
    val delegate: ProducerScope<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val now = System.currentTimeMillis()
        // With intervalMillis 500, a value 300 ms after the last send is dropped.
        if (now - lastEmitTime.element >= intervalMillis) {
            lastEmitTime.element = now
            delegate.send(value)
        }
    }
}
