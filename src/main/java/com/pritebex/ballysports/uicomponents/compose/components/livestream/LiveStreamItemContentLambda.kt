/*
 * Composable function object that passes five captured values, in constructor order, to
 * LiveStreamPlayerView each time it is invoked.
 */
package com.pritebex.ballysports.uicomponents.compose.components.livestream

import androidx.compose.runtime.Composable
import androidx.media3.exoplayer.ExoPlayer
import app.domain2.FixtureDetailsScreenInput
import com.pritebex.ballysports.models.enums.events.LiveStreamStatus
import app.player.PlayerStates
import kotlinx.coroutines.flow.StateFlow

/**
 * Calls LiveStreamPlayerView (the live stream item) with the captured fixture input, status,
 * player state, countdown and player.
 */
private class LiveStreamItemContentLambda(
    private val content: FixtureDetailsScreenInput,
    private val status: LiveStreamStatus,
    private val streamState: PlayerStates,
    private val callbacks: StateFlow<*>,
    private val trackerState: ExoPlayer?,
    private val changed: Int,
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        // trackerState is a nullable ExoPlayer and callbacks is a StateFlow of any element type.
        // Both go through unchecked, so LiveStreamPlayerView handles a null player and the flow's
        // contents.
        LiveStreamPlayerView(content, status, streamState, callbacks, trackerState)
    }
}
