package com.pritebex.ballysports.lobbies.presentation.view

import app.eventscreen.LobbyScreenInput

/**
 * Banner switch action — calls [LobbyScreenInput.updateSportsMode] if present.
 */
class BannerSwitchAction(
    private val input: LobbyScreenInput?,
) : () -> Unit {

    override fun invoke() {
        // A null input or null updateSportsMode makes this a no-op, and the callback is read at
        // call time.
        input?.updateSportsMode?.invoke()
    }
}
