package com.pritebex.ballysports.models.domain.event

/** Live match tracker providers, matched by name to the server's provider. */
enum class DomainLiveMatchTrackerProvider {
    PERFORM,
    IMG,
    BETRADAR
}
