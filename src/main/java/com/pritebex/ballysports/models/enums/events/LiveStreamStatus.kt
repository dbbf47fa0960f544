package com.pritebex.ballysports.models.enums.events

/** What the live stream area shows. */
enum class LiveStreamStatus {
    UNAVAILABLE,
    PRE_MATCH_LOG_IN,
    PRE_MATCH_LOG_OUT,
    PRE_MATCH_OUT_OF_STATE,
    STARTING_SOON_LOG_IN,
    STARTING_SOON_LOG_OUT,
    STARTING_SOON_OUT_OF_STATE,
    LIVE,
    LIVE_LOG_OUT,
    LIVE_OUT_OF_STATE,
    LIVE_VIDEO_ERROR,
    ENDED;

    /** Whether the fixture has a stream to show (the event screen closes its live view while it has none). */
    fun isActive() = this != UNAVAILABLE

    /** Whether the stream itself plays (the event screen opens its live view on it). */
    fun isReady() = this == LIVE
}
