/*
 * Click handler that asks the player state to switch full-screen, passing the opposite of the
 * current isFullScreen value; for example, false becomes true.
 */
package com.pritebex.ballysports.uicomponents.compose.components.livestream

import app.player.PlayerStates

private class StreamLoggedInToggleAction(
    private val streamState: PlayerStates,
) : () -> Unit {
    override operator fun invoke() {
        streamState.onFullScreenToggle(streamState.isFullScreen.not())
    }
}
