/*
 * Resumes a suspended EventScreenFixtureRepository getMarketCategories call: invokeSuspend stores
 * the result, sets the sign bit of state and calls the method again with null arguments and
 * itself.
 */
package com.pritebex.ballysports.cyvatra.repositories

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class GetMarketCategoriesContinuation(
    private val repository: EventScreenFixtureRepository,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var state: Int = 0
    var result: Result<Any?>? = null
    var savedRepository: EventScreenFixtureRepository? = null

    override fun invokeSuspend(e: Result<Any?>): Any? {
        result = e
        // A step of 1 becomes -2147483647; its low bits are unchanged.
        state = state or Integer.MIN_VALUE
        return repository.getMarketCategories(null, null, this)
    }
}
