/*
 * Shared no-argument action that does nothing, for selection items where a click should have no
 * effect.
 */
package com.pritebex.ballysports.uicomponents.compose.components

internal object SelectionInfoItemNoopAction : () -> Unit {
    override fun invoke() = Unit
}
