/*
 * Shared no-argument callback that does nothing.
 */
package com.pritebex.ballysports.uicomponents.compose.components

internal object SSNTextFieldNoopAction : () -> Unit {
    override fun invoke() = Unit
}
