/*
 * Shared click callback that does nothing when invoked.
 */
package com.pritebex.ballysports.uicomponents.compose.components.base

internal object BaseOneTimePasswordFieldNoOp : () -> Unit {
    override fun invoke() = Unit
}
