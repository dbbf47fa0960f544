/*
 * Resumes a suspended SelectingFlowCollector emit: invokeSuspend stores the incoming result, sets
 * the sign bit of state and calls emit again with a null value, passing itself as the
 * continuation.
 */
package com.pritebex.ballysports.cyvatra.repositories

import androidx.compose.material.ripple.SelectingFlowCollector
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class KambiPrePacksAndWatchCollectorContinuation(
    private val collector: SelectingFlowCollector<Any?>,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var state: Int = 0
    var result: Result<Any?>? = null
    var savedFlow: FlowCollector<Any?>? = null

    override fun invokeSuspend(e: Result<Any?>): Any? {
        result = e
        // The OR keeps the step in the low bits, so 3 becomes -2147483645.
        state = state or Integer.MIN_VALUE
        return collector.emit(null, this)
    }
}
