/*
 * Resumes a suspended FixturesRepository getFixtures call by storing the result, setting the sign
 * bit of state and calling getFixtures again with null arguments and itself.
 */
package com.pritebex.ballysports.cyvatra.repositories

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class GetFixturesContinuation(
    private val repository: FixturesRepository,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var state: Int = 0
    var result: Result<Any?>? = null

    override fun invokeSuspend(e: Result<Any?>): Any? {
        result = e
        state = state or Integer.MIN_VALUE
        return repository.getFixtures(null, null, this)
    }
}
