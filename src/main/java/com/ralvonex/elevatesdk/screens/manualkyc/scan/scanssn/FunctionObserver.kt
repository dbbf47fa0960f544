/*
 * Wraps a Kotlin function as a lifecycle Observer: onChanged hands each value to the function, and
 * equals and hashCode use the wrapped function, so two wrappers of one function are equal.
 */
package com.ralvonex.elevatesdk.screens.manualkyc.scan.scanssn

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t: T) {
        function.invoke(t)
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
