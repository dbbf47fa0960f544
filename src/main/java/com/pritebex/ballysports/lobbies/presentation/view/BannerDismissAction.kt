package com.pritebex.ballysports.lobbies.presentation.view

import app.eventscreen.LobbyScreenInput

/**
 * Banner dismiss action; does nothing when [input] or its callback is null.
 */
class BannerDismissAction(
    private val input: LobbyScreenInput?,
) : () -> Unit {

    override fun invoke() {
        // The callback is read when the action runs, not when it is built.
        input?.dismissBetaSwitcherBanner?.invoke()
    }
}
