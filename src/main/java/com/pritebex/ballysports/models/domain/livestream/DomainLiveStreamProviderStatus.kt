package com.pritebex.ballysports.models.domain.livestream

/** State of a provider's stream; [id] is the status the server sends. */
enum class DomainLiveStreamProviderStatus(val id: Int) {
    NOT_STARTED(0),
    LIVE(1),
    ENDED(2)
}
