/*
 * When resumed, stores the result, sets the top bit of flags and restarts pollViewConfig with
 * itself as the continuation, returning its value or the suspension marker.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.pritebex.ballysports.lobbies.domain.viewmodels

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal final class PollViewConfigContinuation(
    private val viewModel: LiveViewModel,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var first: LiveViewModel? = null
    var result: Any? = null
    var flags: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Only the sign bit is set, so flags 0 becomes -2147483648 and any lower bits stay as they
        // were.
        flags = flags or Integer.MIN_VALUE
        @Suppress("UNCHECKED_CAST")
        return suspend { viewModel.pollViewConfig() }.startCoroutineUninterceptedOrReturn(this as Continuation<Unit>)
    }
}
