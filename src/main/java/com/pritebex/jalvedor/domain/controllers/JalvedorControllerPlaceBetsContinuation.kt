/*
 * Holds the saved state of a suspended placeBets call. savedController, the bets list and result
 * keep their values across the pause, and each resume re-enters placeBets with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.pritebex.jalvedor.domain.controllers

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class JalvedorControllerPlaceBetsContinuation(
    val controller: JalvedorController,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    var savedController: JalvedorController? = null
    var bets: ArrayList<Any?>? = null
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // marks the call as a resumption of the suspend function
        this.label = this.label or Int.MIN_VALUE
        // Passes this same object back, so placeBets resumes from the fields saved here.
        return controller.placeBets(this)
    }
}
