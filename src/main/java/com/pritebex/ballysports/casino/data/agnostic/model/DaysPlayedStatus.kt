package com.pritebex.ballysports.casino.data.agnostic.model

/**
 * Status of one day in the free-games checklist, as the free-games service sends it.
 */
enum class DaysPlayedStatus {
    DAY_PLAYED,
    DAY_NOT_PLAYED,
    DAY_IN_FUTURE
}
