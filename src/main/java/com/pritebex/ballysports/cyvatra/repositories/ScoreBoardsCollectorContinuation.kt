/*
 * Resumes a suspended ScoreBoardCollector emit: invokeSuspend stores the result, sets the sign bit
 * of state and calls emit again with itself. Besides state and result, it has typed slots for a
 * collector, a flow collector, a QueryResponse, a collection, an iterator and an id.
 */
package com.pritebex.ballysports.cyvatra.repositories

import cyvoza.ScoreBoardCollector
import graphqlapi.QueryResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ScoreBoardsCollectorContinuation(
    private val collector: ScoreBoardCollector<Any?>,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var state: Int = 0
    var result: Result<Any?>? = null
    var savedCollector: ScoreBoardCollector<Any?>? = null
    var savedFlow: FlowCollector<Any?>? = null
    var savedItem: QueryResponse? = null
    var savedCollection: Collection<*>? = null
    var savedIterator: Iterator<Any?>? = null
    var savedId: String? = null

    override fun invokeSuspend(e: Result<Any?>): Any? {
        result = e
        // The OR keeps the low bits, so a step of 1 becomes -2147483647.
        state = state or Integer.MIN_VALUE
        return collector.emit(null, this)
    }
}
