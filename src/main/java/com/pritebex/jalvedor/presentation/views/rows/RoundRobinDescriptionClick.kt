/*
 * Wraps a no-argument callback in a function object whose invoke forwards straight to it.
 */
package com.pritebex.jalvedor.presentation.views.rows

private class RoundRobinDescriptionClick(
    private val onClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
