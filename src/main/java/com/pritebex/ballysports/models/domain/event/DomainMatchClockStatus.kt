package com.pritebex.ballysports.models.domain.event

/** Match clock state, matched by name to the server's status. */
enum class DomainMatchClockStatus {
    RUNNING,
    STOPPED
}
