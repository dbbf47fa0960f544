/*
 * Wraps a callback as a function object that forwards each call unchanged.
 */
package com.pritebex.jalvedor.presentation.views.layouts

internal class JalvedorPreviewClickHandler(
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
