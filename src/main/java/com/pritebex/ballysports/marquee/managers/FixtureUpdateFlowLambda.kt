package com.pritebex.ballysports.marquee.managers

import kotlinx.coroutines.flow.FlowCollector

// Emits null before the first fixture update.
object FixtureUpdateFlowLambda {
    /**
     * A collector sees null first, so null means no fixture update yet.
     */
    suspend operator fun <T> invoke(collector: FlowCollector<T?>) {
        collector.emit(null)
    }
}
