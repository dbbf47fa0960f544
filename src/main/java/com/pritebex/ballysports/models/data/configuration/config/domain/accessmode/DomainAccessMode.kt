package com.pritebex.ballysports.models.data.configuration.config.domain.accessmode

/** The sportsbook a user is given (configuration.json "accessMode.mode", matched by name ignoring case). */
enum class DomainAccessMode {
    KAMBI,
    BESPOKE
}
