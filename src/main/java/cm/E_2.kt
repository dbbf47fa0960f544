/*
 * Helpers for D_2 scopes and a factory for f_2, each working on the context element stored under
 * the key h0_2.b.
 */
@file:JvmName("E_2")

package cm

import K.e_2
import hm.f_2
import hm.s_2
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

fun a(context: CoroutineContext): f_2 {
    val contextWithJob =
        if (context[h0_2.b] == null) context + e_2.a() else context
    return f_2(contextWithJob)
}

fun D_2.b(cause: CancellationException) {
    val job = coroutineContext[h0_2.b] ?: error("Scope cannot be cancelled because it does not have a job: $this")
    job.a(cause)
}

suspend fun <R> c(block: suspend D_2.() -> R): R =
    suspendCoroutineUninterceptedOrReturn { continuation ->
        val coroutine = s_2(continuation, continuation.context)
        e_2.U(coroutine, coroutine, block)
    }

fun D_2.d() {
    e_2.n(coroutineContext)
}

/**
 * With no element under h0_2.b, the scope counts as active.
 */
fun D_2.e(): Boolean =
    coroutineContext[h0_2.b]?.isActive ?: true
