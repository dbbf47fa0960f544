/*
 * Wraps a no-argument callback in a class that forwards each call to it.
 */
package com.pritebex.ballysports.debug.presentation.jurisdictionSwitcher

private class InvokeAction(private val action: () -> Unit) : () -> Unit {
    override fun invoke() = action.invoke()
}
