/*
 * A shared no-argument callback that does nothing when invoked.
 */
package com.pritebex.ballysports.uicomponents.compose.components.markets

internal object SelectionViewNoOp : () -> Unit {
    override fun invoke() {}
}
