/*
 * Runs one long-lived watch of the over-ask result mediator's data as a two-step suspend block.
 * Each value is handled by its own inner handler instance. Because collectLatest is used, a new
 * value cancels the handling of the previous one while that handling is still suspended in
 * processBets.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.pritebex.jalvedor.domain.controllers

import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation
import app.alleto.CouponsData
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Collects the over-ask data and passes each value to JalvedorControllerObserveOverAskResultInner.
 * It finishes only when that collection finishes. A failure is rethrown on resume.
 */
internal class JalvedorControllerObserveOverAsk(
    val controller: JalvedorController,
    continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    var label: Int = 0

    override fun create(
        value: Any?,
        completion: Continuation<*>
    ): Continuation<Unit> =
        JalvedorControllerObserveOverAsk(controller, completion as Continuation<Any?>?)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as JalvedorControllerObserveOverAsk)
            .invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (this.label) {
            0 -> {
                result.getOrThrow()
                val data = controller.overAskResultMediator.data
                // Built with a null continuation to serve as a template. For each value, create
                // makes a fresh instance that holds it.
                val action =
                    JalvedorControllerObserveOverAskResultInner(
                        controller,
                        null
                    )
                // Set before collecting, so a resume lands in branch 1 instead of starting the
                // collection again.
                this.label = 1
                // The cast lets the handler, which takes Any?, collect nullable CouponsData. Null
                // values therefore reach it too, and there they clear the mediator.
                @Suppress("UNCHECKED_CAST")
                if (suspend { data.collectLatest(action as suspend (CouponsData?) -> Unit) }
                        .startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                // Reached only when the collection ends without suspending.
                return Unit
            }

            1 -> {
                result.getOrThrow()
                return Unit
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
