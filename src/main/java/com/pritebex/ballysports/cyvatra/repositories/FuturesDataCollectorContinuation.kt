/*
 * Resumes a suspended SwitchingFlowCollector emit by storing the result, setting the sign bit of
 * state and calling emit again with itself.
 */
package com.pritebex.ballysports.cyvatra.repositories

import app.flow.collectors.SwitchingFlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class FuturesDataCollectorContinuation(
    private val collector: SwitchingFlowCollector<Any?>,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var state: Int = 0
    var result: Result<Any?>? = null

    override fun invokeSuspend(e: Result<Any?>): Any? {
        // The latest Result, success or failure, is kept here before emit runs.
        result = e
        state = state or Integer.MIN_VALUE
        return collector.emit(null, this)
    }
}
