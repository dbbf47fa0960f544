package com.pritebex.ballysports.marquee.managers

import kotlinx.coroutines.flow.FlowCollector

// Emits null before the first pre-pack update.
object SoldeDorUpdatesFlowLambda {
    /**
     * A collector sees null first, so null means no pre-pack update yet.
     */
    suspend operator fun <T> invoke(collector: FlowCollector<T?>) {
        collector.emit(null)
    }
}
