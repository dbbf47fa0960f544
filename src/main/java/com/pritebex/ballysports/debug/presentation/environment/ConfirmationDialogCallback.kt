/*
 * Wraps a no-argument handler; each invoke of the wrapper runs it.
 */
package com.pritebex.ballysports.debug.presentation.environment

class ConfirmationDialogCallback(
    private val callback: ()->Unit
) : ()->Unit {
    override fun invoke() {
        callback()
    }
}
