/*
 * Composable function object that renders StreamLoggedInView with a captured non-null ExoPlayer,
 * player state and modifier.
 */
package com.pritebex.ballysports.uicomponents.compose.components.livestream

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.media3.exoplayer.ExoPlayer
import app.player.PlayerStates

private class StreamLoggedInViewLambda(
    private val player: ExoPlayer,
    private val streamState: PlayerStates,
    private val modifier: Modifier,
    private val changed: Int,
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        // The modifier goes last here, unlike most calls in this package.
        StreamLoggedInView(player, streamState, modifier)
    }
}
