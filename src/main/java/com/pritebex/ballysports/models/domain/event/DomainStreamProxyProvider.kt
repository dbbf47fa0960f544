package com.pritebex.ballysports.models.domain.event

/** Proxy a fixture stream is served through, matched by name to the server's provider. */
enum class DomainStreamProxyProvider {
    NONE,
    KAMBI
}
