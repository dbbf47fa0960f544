package com.pritebex.ballysports.uicomponents.enums

/** What the event header's live area shows: nothing, the live stream or the match tracker. */
enum class LiveViewUIState {
    CLOSED,
    LIVE_STREAM,
    LIVE_MATCH_TRACKER,
}
