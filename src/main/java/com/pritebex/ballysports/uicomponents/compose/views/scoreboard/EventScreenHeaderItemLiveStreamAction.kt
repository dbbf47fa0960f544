/*
 * A no-argument callback that, when invoked, passes LIVE_STREAM to the onStateChange handler it
 * wraps.
 */
package com.pritebex.ballysports.uicomponents.compose.views.scoreboard

import com.pritebex.ballysports.uicomponents.enums.LiveViewUIState

class EventScreenHeaderItemLiveStreamAction(
    private val onStateChange: (LiveViewUIState) -> Unit
) : () -> Unit {
    override fun invoke() {
        onStateChange(LiveViewUIState.LIVE_STREAM)
    }
}
