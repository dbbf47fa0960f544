package com.pritebex.ballysports.models.enums

/** Bet slip variants. */
enum class JalvedorType {
    QUICK,
    STRAIGHT,
    PARLAY,
    ROUND_ROBINS
}
