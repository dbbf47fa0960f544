/*
 * Holds the saved state of a suspended handlePlacementDelay call and re-enters that function on
 * resume. The controller, ids, delay and result fields carry values across the pause, and label
 * records where execution stopped.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.pritebex.jalvedor.domain.controllers

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class JalvedorControllerHandlePlacementDelayContinuation(
    val controller: JalvedorController,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    var savedController: JalvedorController? = null
    var placementId: String? = null
    var jalveDorId: String? = null
    var delayMillis: Long = 0
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // marks the call as a resumption of the suspend function
        this.label = this.label or Int.MIN_VALUE
        // The 0L and null arguments are constants, so on resume the function has to rely on this
        // object's fields rather than its parameters.
        return controller.handlePlacementDelay(0L, null, this)
    }
}
