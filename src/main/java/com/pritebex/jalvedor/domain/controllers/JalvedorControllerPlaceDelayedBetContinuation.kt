/*
 * Holds the saved state of a suspended placeDelayedBet call: two ids, three Ref.ObjectRef holders,
 * a nested controller, an index and the result. Here the resume marker is set on
 * continuationFlags, while label is kept as a separate field.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.pritebex.jalvedor.domain.controllers

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

internal class JalvedorControllerPlaceDelayedBetContinuation(
    val controller: JalvedorController,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    var savedController: JalvedorController? = null
    var firstId: String? = null
    var secondId: String? = null
    /**
     * Ref.ObjectRef is a mutable box, so a value written through it in one step is seen by the
     * steps after the pause.
     */
    var firstRef: Ref.ObjectRef<*>? = null
    var secondRef: Ref.ObjectRef<*>? = null
    var nestedController: JalvedorController? = null
    var thirdRef: Ref.ObjectRef<*>? = null
    var label: Int = 0
    var index: Int = 0
    var result: Result<Any?> = Result.success(null)
    var continuationFlags: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // marks the call as a resumption of the suspend function
        this.continuationFlags = this.continuationFlags or Int.MIN_VALUE
        // Both null arguments are constants, so the resumed call has to take the ids from this
        // object's fields.
        return controller.placeDelayedBet(null, null, this)
    }
}
