/*
 * Resumes a suspended FixtureSelectionCollector emit: invokeSuspend stores the incoming result,
 * sets the sign bit of state and calls emit again, passing itself rather than a new continuation.
 */
package com.pritebex.ballysports.cyvatra.repositories

import cyvoza.FixtureSelectionCollector
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class FixturesByViewQueryCollectorContinuation(
    private val collector: FixtureSelectionCollector<Any?>,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var state: Int = 0
    var result: Result<Any?>? = null
    var savedCollector: FixtureSelectionCollector<Any?>? = null
    var savedFlow: FlowCollector<Any?>? = null

    override fun invokeSuspend(e: Result<Any?>): Any? {
        result = e
        // The OR leaves the low bits intact, so a stored step of 2 still reads as 2 once the sign
        // bit is cleared.
        state = state or Integer.MIN_VALUE
        return collector.emit(null, this)
    }
}
