/*
 * Runs fetchSettingsEnabledStatus on the odds change options controller inside a two-step suspend
 * block. Step 0 starts the fetch. If the fetch suspends, step 1 runs on resume and only rethrows a
 * failure. Any value the fetch returns is dropped, and the block ends with Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.pritebex.jalvedor.domain.controllers

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class JalvedorControllerInitOddsChangeSettingsDisplayStatus(
    val controller: JalvedorController,
    continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    var label: Int = 0

    override fun create(
        value: Any?,
        completion: Continuation<*>
    ): Continuation<Unit> =
        JalvedorControllerInitOddsChangeSettingsDisplayStatus(controller, completion as Continuation<Any?>?)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as JalvedorControllerInitOddsChangeSettingsDisplayStatus)
            .invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (this.label) {
            0 -> {
                result.getOrThrow()
                val oddsChangeOptionsController = controller.oddsChangeOptionsController
                // Set before the fetch starts, so a resume goes to branch 1 instead of starting a
                // second fetch.
                this.label = 1
                // startCoroutineUninterceptedOrReturn runs the fetch on the current thread with
                // this object as its continuation. If the fetch finishes without suspending,
                // control falls through to return Unit at once.
                if (suspend { oddsChangeOptionsController.fetchSettingsEnabledStatus() }
                        .startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }

            1 -> {
                result.getOrThrow()
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
