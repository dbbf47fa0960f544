/*
 * A two-argument suspend block that awaits CasinoConfigurationManager.fetchCasinoConfig for
 * manager and returns what it yields. invoke builds a fresh copy through create and starts it with
 * Unit; label records whether the fetch is about to start (0) or is being resumed with its result
 * (1).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.pritebex.ballysports.networking.managers.casino

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

internal class PrepareConfigurationDeferredCasinoConfigResponse(
    @JvmField val manager: CasinoConfigurationManager,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return PrepareConfigurationDeferredCasinoConfigResponse(
            manager,
            completion as Continuation<Any?>,
        )
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope, completion as Continuation<*>) as
            PrepareConfigurationDeferredCasinoConfigResponse).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        var outcome = result
        when (label) {
            0 -> {
                // If the start was handed a failure, it is rethrown and no fetch begins.
                outcome.throwOnFailure()
                // label moves to 1 before the call, so a later resume lands in the 1 branch.
                label = 1
                outcome = CasinoConfigurationManager.fetchCasinoConfig(manager, this)
                if (outcome === suspended) {
                    return suspended
                }
            }
            // On resume the fetch's result arrives here; a failure is rethrown, otherwise it is
            // returned unchanged.
            1 -> outcome.throwOnFailure()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return outcome
    }
}
