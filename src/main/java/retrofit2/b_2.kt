/*
 * Awaits an adapted call inside the caller's coroutine with no kind switch, handing v_2 the
 * continuation and 0.
 */
package retrofit2

import `in`.P_2
import `in`.j_2
import `in`.q_2
import `in`.t_2
import `in`.v_2
import `in`.y_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.suspendCancellableCoroutine

class b_2(
    requestFactory: P_2,
    callFactory: nm.h_2,
    responseConverter: q_2,
    private val callAdapter: j_2
) : t_2(requestFactory, callFactory, responseConverter) {
    override fun a(call: y_2?, args: Array<Any?>?): Any? {
        // Assumes the adapter always yields an h_2; anything else fails the cast.
        val adapted = callAdapter.g(call) as `in`.h_2
        // The caller's continuation is passed as the last argument
        @Suppress("UNCHECKED_CAST")
        val continuation = args!![args.size - 1] as Continuation<Any?>
        return try {
            // The lambda registers cancellation of the adapted object before handing it v_2, so
            // cancelling the caller's coroutine cancels the adapted object.
            val await: suspend () -> Any? = {
                suspendCancellableCoroutine { cancellable ->
                    cancellable.invokeOnCancellation { adapted.cancel() }
                    adapted.V(v_2(cancellable, 0))
                }
            }
            await.startCoroutineUninterceptedOrReturn(continuation)
        } catch (e: Exception) {
            // Exceptions thrown while starting are resumed through suspendAndThrow rather than
            // thrown synchronously.
            val rethrow: suspend () -> Any? = { e.suspendAndThrow() }
            rethrow.startCoroutineUninterceptedOrReturn(continuation)
        }
    }
}
