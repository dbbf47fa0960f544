/*
 * Resumes a suspended FuturesRepository getFuturesData call: invokeSuspend stores the result, sets
 * the sign bit of state and calls the method again with itself.
 */
package com.pritebex.ballysports.cyvatra.repositories

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class GetFuturesDataContinuation(
    private val repository: FuturesRepository,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var state: Int = 0
    var result: Result<Any?>? = null
    var savedRepository: FuturesRepository? = null
    var savedBlock: Function0<*>? = null

    override fun invokeSuspend(e: Result<Any?>): Any? {
        result = e
        state = state or Integer.MIN_VALUE
        // Both plain arguments are passed as null; only this continuation is handed on.
        return repository.getFuturesData(null, null, this)
    }
}
