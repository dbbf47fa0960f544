/*
 * Wraps a lambda as a LiveData Observer whose equality and hash follow the wrapped function, so
 * two wrappers of one lambda are equal.
 */
package com.ralvonex.elevatesdk.appState

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class AppStateObserver<T>(private val function: (T?) -> Unit) : Observer<T?>,
    FunctionAdapter {

    override fun onChanged(value: T?) = function.invoke(value)

    override fun equals(other: Any?): Boolean {
        // Equal only to observers that also expose a function delegate, when both delegates are
        // equal.
        return if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = function
}
