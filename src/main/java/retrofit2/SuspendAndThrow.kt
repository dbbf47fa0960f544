/*
 * Lets a suspend call throw an exception only after suspending, delivering it through a task
 * dispatched on the default dispatcher.
 */
package retrofit2

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers

// Suspends, then resumes the caller with this exception from the default dispatcher
suspend fun Exception.suspendAndThrow(): Nothing {
    suspendCoroutineUninterceptedOrReturn<Nothing> { continuation ->
        Dispatchers.Default.dispatch(continuation.context, Runnable {
            continuation.intercepted().resumeWithException(this@suspendAndThrow)
        })
        // Returning this marker makes the caller wait for the dispatched resume instead of taking
        // a value.
        COROUTINE_SUSPENDED
    }
}
