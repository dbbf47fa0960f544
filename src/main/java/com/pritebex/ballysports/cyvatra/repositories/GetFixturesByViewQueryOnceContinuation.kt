/*
 * Resumes a suspended EventScreenFixtureRepository getFixturesByViewQueryOnce call: invokeSuspend
 * records the result, sets the sign bit of state and calls the method again with null arguments
 * and itself as the continuation.
 */
package com.pritebex.ballysports.cyvatra.repositories

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class GetFixturesByViewQueryOnceContinuation(
    private val repository: EventScreenFixtureRepository,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var state: Int = 0
    var result: Result<Any?>? = null
    var savedRepository: EventScreenFixtureRepository? = null
    var viewQuery: String? = null
    var savedScope: CoroutineScope? = null

    override fun invokeSuspend(e: Result<Any?>): Any? {
        result = e
        // ORing with Integer.MIN_VALUE makes state negative while keeping its step, so 0 becomes
        // -2147483648.
        state = state or Integer.MIN_VALUE
        return repository.getFixturesByViewQueryOnce(null, null, null, this)
    }
}
