/*
 * Click action that does nothing, for slots that require a handler.
 */
package com.pritebex.ballysports.uicomponents.compose.components

internal object EmptyClickAction : Function0<Unit> {
    override fun invoke() = Unit
}
