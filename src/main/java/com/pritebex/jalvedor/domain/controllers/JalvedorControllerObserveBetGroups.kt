/*
 * Runs one long-lived watch of the bet group manager's betGroups flow as a two-step suspend block.
 * Each emitted group is handled by its own inner handler instance. Because collectLatest is used,
 * a new group cancels the handling of the previous one if it is still running.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.pritebex.jalvedor.domain.controllers

import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Collects betGroupManager.betGroups and passes each group to
 * JalvedorControllerObserveBetGroupsInner. It finishes only when that collection finishes. A
 * failure is rethrown on resume.
 */
internal class JalvedorControllerObserveBetGroups(
    val controller: JalvedorController,
    continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    var label: Int = 0

    override fun create(
        value: Any?,
        completion: Continuation<*>
    ): Continuation<Unit> =
        JalvedorControllerObserveBetGroups(controller, completion as Continuation<Any?>?)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as JalvedorControllerObserveBetGroups)
            .invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (this.label) {
            0 -> {
                result.getOrThrow()
                val betGroups = controller.betGroupManager.betGroups
                // Built with a null continuation to serve as a template. collectLatest invokes it
                // for each group, and create gives each group its own instance holding that group.
                val action =
                    JalvedorControllerObserveBetGroupsInner(
                        controller,
                        null
                    )
                // Set before collecting, so a resume lands in branch 1 rather than restarting the
                // collection.
                this.label = 1
                // The unchecked cast lets collectLatest accept the handler, which takes and
                // returns Any?. Wrapping the call in a suspend lambda lets it start with this
                // object as its continuation.
                val collect: suspend () -> Any? = {
                    @Suppress("UNCHECKED_CAST")
                    betGroups.collectLatest(action as suspend (Any?) -> Unit)
                }
                // Returns Unit at once only if the collection completes without suspending.
                if (collect.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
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
