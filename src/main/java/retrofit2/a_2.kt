/*
 * Turns a call into a return value for the caller: kind 0 hands back the adapter's result, and any
 * other kind awaits the adapted object inside the caller's coroutine, whose outcome resumes that
 * coroutine.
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

class a_2(
    requestFactory: P_2,
    callFactory: nm.h_2,
    responseConverter: q_2,
    private val callAdapter: j_2,
    private val kind: Int
) : t_2(requestFactory, callFactory, responseConverter) {
    override fun a(call: y_2?, args: Array<Any?>?): Any? {
        // kind 0 returns the adapted call as is; any other kind suspends until the response arrives
        return when (kind) {
            0 ->
                callAdapter.g(call)

            else -> {
                // The cast assumes the adapter yields an h_2 whenever kind is nonzero.
                val adapted = callAdapter.g(call) as `in`.h_2
                // The caller's continuation is passed as the last argument
                @Suppress("UNCHECKED_CAST")
                val continuation = args!![args.size - 1] as Continuation<Any?>
                try {
                    val awaitResponse: suspend () -> Any? = {
                        suspendCancellableCoroutine { cancellable ->
                            cancellable.invokeOnCancellation { adapted.cancel() }
                            // Cancelling the coroutine cancels the adapted object; v_2 gets the
                            // continuation and 2, where b_2 passes 0.
                            adapted.V(v_2(cancellable, 2))
                        }
                    }
                    // Returns COROUTINE_SUSPENDED or a ready value, which the suspend caller
                    // treats as its own return.
                    awaitResponse.startCoroutineUninterceptedOrReturn(continuation)
                } catch (e: Exception) {
                    // Startup exceptions reach the caller only after suspending, through
                    // suspendAndThrow, rather than being thrown from this frame.
                    val rethrow: suspend () -> Any? = { e.suspendAndThrow() }
                    rethrow.startCoroutineUninterceptedOrReturn(continuation)
                }
            }
        }
    }
}
