/*
 * Wraps a no-argument action in a class that runs it on each invoke.
 */
package com.pritebex.ballysports.lobbies.presentation.view

internal class InvokeAction(private val action: () -> Unit) : () -> Unit {

    override operator fun invoke() {
        action()
    }
}
