/*
 * Resumes a suspended EmitterAdapter emit: invokeSuspend keeps the result, sets the sign bit of
 * state and calls emit again with itself.
 */
package com.pritebex.ballysports.cyvatra.repositories

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class FixturesAndWatchCollectorContinuation(
    private val collector: EmitterAdapter,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var state: Int = 0
    var result: Result<Any?>? = null

    override fun invokeSuspend(e: Result<Any?>): Any? {
        result = e
        // ORing keeps the step in the low bits, so 1 becomes -2147483647.
        state = state or Integer.MIN_VALUE
        return collector.emit(null, this)
    }
}
