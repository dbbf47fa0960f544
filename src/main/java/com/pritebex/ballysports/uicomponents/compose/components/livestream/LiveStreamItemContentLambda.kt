package com.pritebex.ballysports.uicomponents.compose.components.livestream

import app.domain2.FixtureDetailsScreenInput
import com.pritebex.ballysports.models.enums.events.LiveStreamStatus
import app.player.PlayerStates
import flow.FlowSource
import m2.L_2
import L1.d_2
import o0.g_2

/**
 * Calls LiveStreamItem with the captured fixture input, status, player state, callbacks and
 * tracker state. The captured changed value is forwarded with bit 0x1 forced on.
 */
private class LiveStreamItemContentLambda(
    private val content: FixtureDetailsScreenInput,
    private val status: LiveStreamStatus,
    private val streamState: PlayerStates,
    private val callbacks: FlowSource,
    private val trackerState: L_2,
    private val changed: Int,
) : (g_2, Int) -> Unit {
    override operator fun invoke(composer: g_2, int: Int) {
        LiveStreamItem(content, status, streamState, callbacks, trackerState, composer, d_2.y(changed or 0x1))
    }
}
