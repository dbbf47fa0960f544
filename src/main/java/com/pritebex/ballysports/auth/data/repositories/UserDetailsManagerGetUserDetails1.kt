@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.pritebex.ballysports.auth.data.repositories

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Holds the suspended state of manager.getUserDetails; invokeSuspend passes this object back so
 * the call continues after its suspension point.
 */
internal class UserDetailsManagerGetUserDetails1(
    @JvmField val manager: UserDetailsManager,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {

    @JvmField var currentManager: UserDetailsManager? = null
    @JvmField var localResult: Any? = null
    @JvmField var state: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Keeps the raw result so the resumed call can unwrap it.
        localResult = result.value
        // Marks the continuation as resumed before re-entering the suspend function.
        state = state or Int.MIN_VALUE
        return manager.getUserDetails(null, this)
    }
}
