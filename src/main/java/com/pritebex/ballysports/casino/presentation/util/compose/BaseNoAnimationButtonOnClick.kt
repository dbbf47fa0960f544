/*
 * Wraps a click handler as a Function0 that just calls it.
 */
package com.pritebex.ballysports.casino.presentation.util.compose

/** On click delegate. */
internal class BaseNoAnimationButtonOnClick(val onClick: () -> Unit) : Function0<Unit> {
    override fun invoke() {
        onClick()
    }
}
