/*
 * Adapts onDismiss to a no-argument function that forwards each call.
 */
package com.pritebex.ballysports.lobbies.presentation.view

internal class PageSwitcherLayoutClick(
    val onDismiss: () -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        onDismiss()
    }
}
