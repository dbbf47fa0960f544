package com.pritebex.ballysports.marquee.managers

import kotlinx.coroutines.flow.FlowCollector

// Emits null before the first market update.
object MarketUpdatesFlowLambda {
    /**
     * A collector sees null first, so null means no market update yet.
     */
    suspend operator fun <T> invoke(collector: FlowCollector<T?>) {
        collector.emit(null)
    }
}
