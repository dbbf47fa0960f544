package com.pritebex.ballysports.models.domain.livestream

/** Device channel a live stream is requested for. */
enum class DomainLiveStreamChannel {
    MOBILE,
    DESKTOP
}
