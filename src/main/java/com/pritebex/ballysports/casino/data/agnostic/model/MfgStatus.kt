package com.pritebex.ballysports.casino.data.agnostic.model

/**
 * Status of the monthly bonus game, as the free-games service sends it.
 */
enum class MfgStatus {
    NOT_STARTED,
    IN_PROGRESS,
    FINISHED
}
