package com.pritebex.ballysports.models.domain.event

/** Stream providers of a fixture, matched by name to the server's provider. */
enum class DomainStreamProvider {
    PERFORM,
    IMG,
    BETRADAR
}
