/*
 * Wraps a click callback in a function object that forwards each call.
 */
package com.pritebex.ballysports.uicomponents.compose.components.markets

internal class FixtureCardOnClick(val onClick: Function0<Unit>) : Function0<Unit> {
    override operator fun invoke() {
        onClick()
    }
}
