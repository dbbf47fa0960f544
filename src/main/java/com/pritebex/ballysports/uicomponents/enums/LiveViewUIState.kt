package com.pritebex.ballysports.uicomponents.enums

import com.pritebex.ballysports.uicomponents.R

/**
 * What the event header's live area shows: nothing, the live stream or the match tracker. The two
 * header icons switch the stream (primary) and the tracker (secondary); the open one shows a close icon.
 */
enum class LiveViewUIState(val primaryIconRes: Int, val secondaryIconRes: Int) {
    CLOSED(R.drawable.ic_stream_available, R.drawable.ic_lobby_live),
    LIVE_STREAM(R.drawable.ic_close, R.drawable.ic_lobby_live),
    LIVE_MATCH_TRACKER(R.drawable.ic_stream_available, R.drawable.ic_close),
}
