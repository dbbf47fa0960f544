/*
 * Forwards clicks to a nullable callback, so a null callback ignores them.
 */
package com.pritebex.ballysports.uicomponents.compose.components.markets

internal class EventListHeaderOnClick(val onClick: (() -> Unit)?) : Function0<Unit> {
    override operator fun invoke() {
        onClick?.invoke()
    }
}
