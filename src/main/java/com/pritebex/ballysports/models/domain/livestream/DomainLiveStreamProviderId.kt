package com.pritebex.ballysports.models.domain.livestream

/** Stream providers; [id] is the provider id the server sends. */
enum class DomainLiveStreamProviderId(val id: Int) {
    PERFORM(1),
    IMG(2)
}
