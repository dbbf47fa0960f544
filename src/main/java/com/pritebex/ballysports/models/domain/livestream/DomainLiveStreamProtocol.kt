package com.pritebex.ballysports.models.domain.livestream

/** Streaming protocols, matched by name to the server's protocol. */
enum class DomainLiveStreamProtocol {
    HLS,
    DASH
}
