/*
 * A no-argument callback that, when invoked, passes LIVE_MATCH_TRACKER to the onStateChange
 * handler it wraps.
 */
package com.pritebex.ballysports.uicomponents.compose.views.scoreboard

import com.pritebex.ballysports.uicomponents.enums.LiveViewUIState

class EventScreenHeaderItemLiveMatchTrackerAction(
    private val onStateChange: (LiveViewUIState) -> Unit
) :() -> Unit {
    override fun invoke() {
        onStateChange(LiveViewUIState.LIVE_MATCH_TRACKER)
    }
}
