/*
 * Holds the resume state for CasinoConfigurationManager.fetchCasinoConfig: when awaited work
 * finishes, invokeSuspend stores its result and calls that method again with this object, so it
 * can continue from the step kept in label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.pritebex.ballysports.networking.managers.casino

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class FetchCasinoConfigContinuation(
    @JvmField val manager: CasinoConfigurationManager,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {

    @JvmField
    var savedManager: CasinoConfigurationManager? = null

    @JvmField
    var pendingManager: CasinoConfigurationManager? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Setting the top bit keeps the step number in the low bits and marks this as a resume
        // rather than a fresh call; e.g. label 1 becomes -2147483647.
        label = label or Int.MIN_VALUE
        return CasinoConfigurationManager.fetchCasinoConfig(manager, this)
    }
}
