/*
 * Wraps a no-argument lambda so that each invoke runs block exactly once.
 */
package com.pritebex.ballysports.uicomponents.compose.views

internal class TextFormInputViewActionAdapter(val block: () -> Unit) :
    () -> Unit {
    override fun invoke() {
        block()
    }
}
