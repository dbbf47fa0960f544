/*
 * Wraps a click callback in a function object that forwards every call to it.
 */
package com.pritebex.ballysports.uicomponents.compose.components.markets

internal class CombinedLayoutGridItemOnClick(
    val onClick: Function0<Unit>,
) : Function0<Unit> {
    override operator fun invoke() {
        onClick()
    }
}
